/*
 * Gives static inflate and bind helpers typed to this class for R.layout.activity_select_due_date.
 * The three-argument and one-argument inflate calls, like bind(View), fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the inherited bind with the layout id.
 * ActivitySelectDueDateBindingImpl is the subclass holding the root view and rebind state.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_select_due_date.
 */
public abstract class ActivitySelectDueDateBinding extends ViewDataBinding {
  /**
   * The local field count flows to ViewDataBinding unchanged; the subclass gives 0 since it
   * observes nothing.
   */
  protected ActivitySelectDueDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectDueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDueDateBinding>inflateInternal(inflater, R.layout.activity_select_due_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDueDateBinding>inflateInternal(inflater, R.layout.activity_select_due_date, null, false, component);
  }

  public static ActivitySelectDueDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDueDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from activity_select_due_date, since bind resolves the
    // binding by that layout id.
    return (ActivitySelectDueDateBinding)bind(component, view, R.layout.activity_select_due_date);
  }
}
