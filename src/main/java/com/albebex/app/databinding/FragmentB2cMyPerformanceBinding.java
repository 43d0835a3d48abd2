/*
 * Provides static factories for the fragment_b2c_my_performance binding, by inflating that layout
 * or by binding a view previously inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads hand the fixed
 * layout id to ViewDataBinding's inflateInternal or bind helpers. All binding state lives in the
 * concrete subclass.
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
 * Binding for R.layout.fragment_b2c_my_performance.
 */
public abstract class FragmentB2cMyPerformanceBinding extends ViewDataBinding {
  /**
   * Passes the local field count through, letting the subclass choose its number of observable
   * slots.
   */
  protected FragmentB2cMyPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentB2cMyPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cMyPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded as given, with the fixed layout id.
    return ViewDataBinding.<FragmentB2cMyPerformanceBinding>inflateInternal(inflater, R.layout.fragment_b2c_my_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2cMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent; the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2cMyPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach leave the caller to insert the view.
    return ViewDataBinding.<FragmentB2cMyPerformanceBinding>inflateInternal(inflater, R.layout.fragment_b2c_my_performance, null, false, component);
  }

  public static FragmentB2cMyPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2cMyPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view was inflated from fragment_b2c_my_performance.
    return (FragmentB2cMyPerformanceBinding)bind(component, view, R.layout.fragment_b2c_my_performance);
  }
}
