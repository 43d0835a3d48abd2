/*
 * Gives callers the binding for the question analysis error student list dialog layout, by
 * inflating it or by binding a view already built from it. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. Those delegate to ViewDataBinding,
 * which returns the concrete subclass tied to this layout id.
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
 * Binding for R.layout.dialog_question_analysis_error_student_list.
 */
public abstract class DialogQuestionAnalysisErrorStudentListBinding extends ViewDataBinding {
  /**
   * Passes the subclass's local field count to ViewDataBinding unchanged.
   */
  protected DialogQuestionAnalysisErrorStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogQuestionAnalysisErrorStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionAnalysisErrorStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; otherwise it comes back
    // detached.
    return ViewDataBinding.<DialogQuestionAnalysisErrorStudentListBinding>inflateInternal(inflater, R.layout.dialog_question_analysis_error_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionAnalysisErrorStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionAnalysisErrorStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and returned unattached.
    return ViewDataBinding.<DialogQuestionAnalysisErrorStudentListBinding>inflateInternal(inflater, R.layout.dialog_question_analysis_error_student_list, null, false, component);
  }

  public static DialogQuestionAnalysisErrorStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionAnalysisErrorStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns ViewDataBinding, so the result
    // is cast to this type.
    return (DialogQuestionAnalysisErrorStudentListBinding)bind(component, view, R.layout.dialog_question_analysis_error_student_list);
  }
}
