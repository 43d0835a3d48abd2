/*
 * Inflates no_resource_available, or attaches to a view already inflated from it, and returns the
 * typed binding. Each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id. Overloads that omit the component use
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
 * Binding for R.layout.no_resource_available.
 */
public abstract class NoResourceAvailableBinding extends ViewDataBinding {
  /**
   * Subclasses declare how many observable fields the base class tracks; the subclass in this
   * package declares 0.
   */
  protected NoResourceAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoResourceAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResourceAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoResourceAvailableBinding>inflateInternal(inflater, R.layout.no_resource_available, root, attachToRoot, component);
  }

  @NonNull
  public static NoResourceAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResourceAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoResourceAvailableBinding>inflateInternal(inflater, R.layout.no_resource_available, null, false, component);
  }

  public static NoResourceAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResourceAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from no_resource_available, since the binding
    // class is chosen by layout id.
    return (NoResourceAvailableBinding)bind(component, view, R.layout.no_resource_available);
  }
}
