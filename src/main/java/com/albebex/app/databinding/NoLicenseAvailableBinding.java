/*
 * Inflates no_license_available, or attaches to a view already inflated from it, and returns the
 * typed binding. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for that one layout id. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.no_license_available.
 */
public abstract class NoLicenseAvailableBinding extends ViewDataBinding {
  /**
   * Subclasses state how many observable fields the base class should track; the subclass in this
   * package passes 0.
   */
  protected NoLicenseAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoLicenseAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only shapes the layout params, and the caller must
    // attach the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLicenseAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoLicenseAvailableBinding>inflateInternal(inflater, R.layout.no_license_available, root, attachToRoot, component);
  }

  @NonNull
  public static NoLicenseAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLicenseAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoLicenseAvailableBinding>inflateInternal(inflater, R.layout.no_license_available, null, false, component);
  }

  public static NoLicenseAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoLicenseAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from no_license_available, because the binding class
    // is chosen from the layout id.
    return (NoLicenseAvailableBinding)bind(component, view, R.layout.no_license_available);
  }
}
