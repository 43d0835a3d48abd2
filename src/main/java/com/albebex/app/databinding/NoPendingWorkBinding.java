/*
 * Inflates no_pending_work, or attaches to a view already inflated from it, and returns the typed
 * binding. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * one layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.no_pending_work.
 */
public abstract class NoPendingWorkBinding extends ViewDataBinding {
  /**
   * The count passed here sets how many observable fields the base class tracks; 0 in the subclass
   * in this package.
   */
  protected NoPendingWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoPendingWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is only consulted for layout params, and the caller
    // attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPendingWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoPendingWorkBinding>inflateInternal(inflater, R.layout.no_pending_work, root, attachToRoot, component);
  }

  @NonNull
  public static NoPendingWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and remains detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPendingWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoPendingWorkBinding>inflateInternal(inflater, R.layout.no_pending_work, null, false, component);
  }

  public static NoPendingWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPendingWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from no_pending_work, since the binding class
    // follows the layout id.
    return (NoPendingWorkBinding)bind(component, view, R.layout.no_pending_work);
  }
}
