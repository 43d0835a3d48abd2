/*
 * Gives typed entry points for R.layout.fragment_signup and a public handle on the terms checkbox
 * in that layout. The inflate overloads build a new tree and the bind overloads wrap an existing
 * one. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated overloads, which pass the layout id to inflateInternal or bind and cast the
 * result to this type.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Binding for R.layout.fragment_signup.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, since the field is final; a subclass
   * supplies the view.
   */
  @NonNull
  public final AppCompatCheckBox chkTermAndCondition;

  /**
   * A subclass passes its local field count and the checkbox taken from its mapped view array.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkTermAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTermAndCondition = chkTermAndCondition;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example inflate(inflater, container, false) resolves to inflateInternal(inflater,
    // R.layout.fragment_signup, container, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view belongs to a tree inflated from fragment_signup.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
