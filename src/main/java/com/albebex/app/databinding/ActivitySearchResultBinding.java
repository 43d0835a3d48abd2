/*
 * Gives typed access to R.layout.activity_search_result through static inflate and bind helpers
 * that differ only in whether the parent, attach flag and component are given. Missing components
 * default to DataBindingUtil.getDefaultComponent, and every path ends in
 * ViewDataBinding.inflateInternal or the inherited bind using the same layout id.
 * ActivitySearchResultBindingImpl extends this type and holds the root view.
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
 * Binding for R.layout.activity_search_result.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * Protected so only subclasses such as ActivitySearchResultBindingImpl construct it; that
   * subclass passes 0 tracked fields.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
