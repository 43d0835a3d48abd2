/*
 * Provides typed inflate and bind methods for the fragment_teacher_review_work_tab layout: inflate
 * builds a fresh view tree and binding, and bind wraps a tree already inflated. Each overload
 * without a component fills in DataBindingUtil's default one and delegates to its deprecated
 * version. That version calls ViewDataBinding with the layout id.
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
 * Binding for R.layout.fragment_teacher_review_work_tab.
 */
public abstract class FragmentTeacherReviewWorkTabBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass builds it; the local field count goes straight to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentTeacherReviewWorkTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTeacherReviewWorkTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherReviewWorkTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent gives only layout parameters; with true the inflated root
    // joins it.
    return ViewDataBinding.<FragmentTeacherReviewWorkTabBinding>inflateInternal(inflater, R.layout.fragment_teacher_review_work_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherReviewWorkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherReviewWorkTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is returned detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentTeacherReviewWorkTabBinding>inflateInternal(inflater, R.layout.fragment_teacher_review_work_tab, null, false, component);
  }

  public static FragmentTeacherReviewWorkTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherReviewWorkTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns ViewDataBinding, so a cast is
    // needed.
    return (FragmentTeacherReviewWorkTabBinding)bind(component, view, R.layout.fragment_teacher_review_work_tab);
  }
}
