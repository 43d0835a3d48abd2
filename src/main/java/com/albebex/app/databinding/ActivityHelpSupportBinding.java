/*
 * Typed handle and static factories for the activity_help_support layout, which has no child views
 * exposed as fields. Each inflate overload leads to ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload leads to ViewDataBinding.bind. Callers that omit a component
 * get DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_help_support.
 */
public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
  protected ActivityHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot. root gives layout params, and attachToRoot decides whether
    // the view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, just like passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, null, false, component);
  }

  public static ActivityHelpSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an activity_help_support layout is valid here. The cast relies on that.
    return (ActivityHelpSupportBinding)bind(component, view, R.layout.activity_help_support);
  }
}
