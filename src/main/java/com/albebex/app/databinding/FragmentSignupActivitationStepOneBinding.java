/*
 * Gives typed entry points for R.layout.fragment_signup_activitation_step_one, and exposes the
 * terms checkbox as a public field. The inflate overloads build a new tree and the bind overloads
 * wrap an existing one. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which call
 * inflateInternal or bind with the layout id. The subclass sets the checkbox field from the mapped
 * view array when it is constructed.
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
 * Binding for R.layout.fragment_signup_activitation_step_one.
 */
public abstract class FragmentSignupActivitationStepOneBinding extends ViewDataBinding {
  /**
   * Set once at construction from the view with id chkTermAndCondition; marked non-null for
   * callers, and used directly instead of calling findViewById.
   */
  @NonNull
  public final AppCompatCheckBox chkTermAndCondition;

  /**
   * The subclass passes the checkbox it found in slot 1 of its mapped array; _localFieldCount is 0
   * there.
   */
  protected FragmentSignupActivitationStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkTermAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTermAndCondition = chkTermAndCondition;
  }

  @NonNull
  public static FragmentSignupActivitationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example inflate(inflater, container, false) becomes inflateInternal(inflater,
    // R.layout.fragment_signup_activitation_step_one, container, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupActivitationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupActivitationStepOneBinding>inflateInternal(inflater, R.layout.fragment_signup_activitation_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupActivitationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupActivitationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root returns detached, and the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentSignupActivitationStepOneBinding>inflateInternal(inflater, R.layout.fragment_signup_activitation_step_one, null, false, component);
  }

  public static FragmentSignupActivitationStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupActivitationStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view comes from a tree inflated from
    // fragment_signup_activitation_step_one.
    return (FragmentSignupActivitationStepOneBinding)bind(component, view, R.layout.fragment_signup_activitation_step_one);
  }
}
