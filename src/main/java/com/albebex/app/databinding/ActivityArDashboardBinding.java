/*
 * Static factories for R.layout.activity_ar_dashboard that return this binding type for either a
 * freshly inflated tree or an existing view. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated overload, which forwards the
 * layout id to ViewDataBinding.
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
 * Binding for R.layout.activity_ar_dashboard.
 */
public abstract class ActivityArDashboardBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so a subclass passes the component, root and local field count
   * straight through.
   */
  protected ActivityArDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityArDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the new tree is added to root is decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArDashboardBinding>inflateInternal(inflater, R.layout.activity_ar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used here, so the root comes back unattached.
    return ViewDataBinding.<ActivityArDashboardBinding>inflateInternal(inflater, R.layout.activity_ar_dashboard, null, false, component);
  }

  public static ActivityArDashboardBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArDashboardBinding)bind(component, view, R.layout.activity_ar_dashboard);
  }
}
