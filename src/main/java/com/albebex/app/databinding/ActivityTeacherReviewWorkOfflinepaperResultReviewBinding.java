/*
 * Provides the entry points for getting the binding of the offline-paper result review layout,
 * either by inflating that layout or by attaching to a view already built from it. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload does the work in ViewDataBinding, which
 * returns the concrete subclass for this layout id.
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
 * Binding for R.layout.activity_teacher_review_work_offlinepaper_result_review.
 */
public abstract class ActivityTeacherReviewWorkOfflinepaperResultReviewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed through
   * unchanged.
   */
  protected ActivityTeacherReviewWorkOfflinepaperResultReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTeacherReviewWorkOfflinepaperResultReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewWorkOfflinepaperResultReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root is passed through to
    // inflateInternal even when the tree is not attached.
    return ViewDataBinding.<ActivityTeacherReviewWorkOfflinepaperResultReviewBinding>inflateInternal(inflater, R.layout.activity_teacher_review_work_offlinepaper_result_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherReviewWorkOfflinepaperResultReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewWorkOfflinepaperResultReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityTeacherReviewWorkOfflinepaperResultReviewBinding>inflateInternal(inflater, R.layout.activity_teacher_review_work_offlinepaper_result_review, null, false, component);
  }

  public static ActivityTeacherReviewWorkOfflinepaperResultReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherReviewWorkOfflinepaperResultReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up by layout id and returns a plain ViewDataBinding, so the
    // result is narrowed to this type.
    return (ActivityTeacherReviewWorkOfflinepaperResultReviewBinding)bind(component, view, R.layout.activity_teacher_review_work_offlinepaper_result_review);
  }
}
