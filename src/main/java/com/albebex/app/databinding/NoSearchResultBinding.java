/*
 * Offers typed inflate and bind entry points for R.layout.no_search_result that return a
 * NoSearchResultBinding. Callers that give no component get the data binding default component.
 * The call then reaches an overload marked @Deprecated, which does the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
 * Binding for R.layout.no_search_result.
 */
public abstract class NoSearchResultBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and number of observed local fields to ViewDataBinding
   * unchanged.
   */
  protected NoSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view joins root. With false, root
   * only shapes its layout parameters.
   */
  @NonNull
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoSearchResultBinding>inflateInternal(inflater, R.layout.no_search_result, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root view has no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoSearchResultBinding>inflateInternal(inflater, R.layout.no_search_result, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as one from a list item recycled
   * elsewhere.
   */
  public static NoSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from R.layout.no_search_result.
    return (NoSearchResultBinding)bind(component, view, R.layout.no_search_result);
  }
}
