/*
 * Provides typed factories for the binding of activity_student_homework_detail. Each convenience
 * overload, inflate without a component and bind(View), adds DataBindingUtil.getDefaultComponent()
 * and passes control to a deprecated overload that takes the component. Those overloads finish by
 * calling inflateInternal, or the library bind, with R.layout.activity_student_homework_detail and
 * return this binding type.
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
 * Binding for R.layout.activity_student_homework_detail.
 */
public abstract class ActivityStudentHomeworkDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0.
   */
  protected ActivityStudentHomeworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStudentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used for layout parameters only, and attaching the view is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_student_homework_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the view tree is built detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStudentHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_student_homework_detail, null, false, component);
  }

  public static ActivityStudentHomeworkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentHomeworkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library's result for this layout id to be this binding type.
    return (ActivityStudentHomeworkDetailBinding)bind(component, view, R.layout.activity_student_homework_detail);
  }
}
