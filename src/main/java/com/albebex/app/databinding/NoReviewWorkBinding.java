/*
 * Gives callers typed ways to inflate R.layout.no_review_work, or to attach to a copy of it that
 * is already inflated, and get back a NoReviewWorkBinding. The overloads without a component pass
 * the data binding default component to the overloads that take one. Those overloads do the work
 * through ViewDataBinding.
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
 * Binding for R.layout.no_review_work.
 */
public abstract class NoReviewWorkBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, where the local field count sets how many observable fields
   * the subclass watches.
   */
  protected NoReviewWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If root is non-null and attachToRoot is true, the new view is added to root. Otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static NoReviewWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoReviewWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoReviewWorkBinding>inflateInternal(inflater, R.layout.no_review_work, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static NoReviewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoReviewWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoReviewWorkBinding>inflateInternal(inflater, R.layout.no_review_work, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NoReviewWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoReviewWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from R.layout.no_review_work.
    return (NoReviewWorkBinding)bind(component, view, R.layout.no_review_work);
  }
}
