/*
 * Inflates no_practice_test_layout, or attaches to a view already inflated from it, and returns
 * the typed binding. All overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that single layout id. Overloads without a component use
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
 * Binding for R.layout.no_practice_test_layout.
 */
public abstract class NoPracticeTestLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields the base class must track; the subclass in
   * this package passes 0.
   */
  protected NoPracticeTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoPracticeTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params only, and the caller is
    // responsible for adding the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPracticeTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoPracticeTestLayoutBinding>inflateInternal(inflater, R.layout.no_practice_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoPracticeTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPracticeTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoPracticeTestLayoutBinding>inflateInternal(inflater, R.layout.no_practice_test_layout, null, false, component);
  }

  public static NoPracticeTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPracticeTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from no_practice_test_layout, because DataBindingUtil
    // selects the binding class by layout id.
    return (NoPracticeTestLayoutBinding)bind(component, view, R.layout.no_practice_test_layout);
  }
}
