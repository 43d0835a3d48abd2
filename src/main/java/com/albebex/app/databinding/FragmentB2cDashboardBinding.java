/*
 * Provides static factories for the fragment_b2c_dashboard binding, either inflating the layout or
 * attaching to a view already inflated from it. Overloads that omit the component use
 * DataBindingUtil's default component and forward to deprecated overloads. The deprecated
 * overloads pass the fixed layout id to ViewDataBinding's inflateInternal or bind. The subclass
 * carries the binding's state.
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
 * Binding for R.layout.fragment_b2c_dashboard.
 */
public abstract class FragmentB2cDashboardBinding extends ViewDataBinding {
  /**
   * Forwards the local field count so the subclass sets the observable slot count.
   */
  protected FragmentB2cDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentB2cDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Caller's root and attach flag reach inflateInternal unchanged with the layout id.
    return ViewDataBinding.<FragmentB2cDashboardBinding>inflateInternal(inflater, R.layout.fragment_b2c_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2cDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves attaching the view to the caller.
    return ViewDataBinding.<FragmentB2cDashboardBinding>inflateInternal(inflater, R.layout.fragment_b2c_dashboard, null, false, component);
  }

  public static FragmentB2cDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2cDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_b2c_dashboard.
    return (FragmentB2cDashboardBinding)bind(component, view, R.layout.fragment_b2c_dashboard);
  }
}
