/*
 * Inflates no_library_data, or attaches to an already inflated view of it, and returns the typed
 * binding. All overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * single layout id. Overloads lacking a component argument use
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
 * Binding for R.layout.no_library_data.
 */
public abstract class NoLibraryDataBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the base class watches; the subclass
   * here passes 0.
   */
  protected NoLibraryDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoLibraryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root contributes only layout params, and attaching the view is up
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLibraryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoLibraryDataBinding>inflateInternal(inflater, R.layout.no_library_data, root, attachToRoot, component);
  }

  @NonNull
  public static NoLibraryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLibraryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoLibraryDataBinding>inflateInternal(inflater, R.layout.no_library_data, null, false, component);
  }

  public static NoLibraryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoLibraryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from no_library_data, since DataBindingUtil maps the layout
    // id to the binding class.
    return (NoLibraryDataBinding)bind(component, view, R.layout.no_library_data);
  }
}
