/*
 * Provides typed factories for the activity_student_worksheet binding. The inflate overloads
 * without a component argument, and bind(View), add DataBindingUtil.getDefaultComponent() and pass
 * control to deprecated overloads that take the component. Those overloads call inflateInternal,
 * or the library bind, with R.layout.activity_student_worksheet and return the result as this
 * binding type.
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
 * Binding for R.layout.activity_student_worksheet.
 */
public abstract class ActivityStudentWorksheetBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields watched; the implementation passes 0.
   */
  protected ActivityStudentWorksheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStudentWorksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentWorksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentWorksheetBinding>inflateInternal(inflater, R.layout.activity_student_worksheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentWorksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the view tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityStudentWorksheetBinding>inflateInternal(inflater, R.layout.activity_student_worksheet, null, false, component);
  }

  public static ActivityStudentWorksheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentWorksheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding that matches this layout id.
    return (ActivityStudentWorksheetBinding)bind(component, view, R.layout.activity_student_worksheet);
  }
}
