/*
 * Creates or attaches a TestCntItemBinding for R.layout.test_cnt_item through typed static
 * methods. Overloads without a component pass the data binding default component to the
 * @Deprecated component-taking overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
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
 * Binding for R.layout.test_cnt_item.
 */
public abstract class TestCntItemBinding extends ViewDataBinding {
  /**
   * Simply forwards the component, root and observed-field count to ViewDataBinding.
   */
  protected TestCntItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise root
   * only shapes its layout parameters.
   */
  @NonNull
  public static TestCntItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCntItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestCntItemBinding>inflateInternal(inflater, R.layout.test_cnt_item, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static TestCntItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCntItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TestCntItemBinding>inflateInternal(inflater, R.layout.test_cnt_item, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout rather than creating a new one.
   */
  public static TestCntItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestCntItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from R.layout.test_cnt_item.
    return (TestCntItemBinding)bind(component, view, R.layout.test_cnt_item);
  }
}
