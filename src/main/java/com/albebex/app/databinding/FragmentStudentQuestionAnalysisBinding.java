/*
 * Abstract binding type for the student question analysis layout, with static factories that
 * inflate R.layout.fragment_student_question_analysis or wrap a view already inflated from it. Two
 * inflate overloads and one bind overload supply DataBindingUtil's default component. They
 * delegate to deprecated overloads that accept the component explicitly and call ViewDataBinding's
 * helpers.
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
 * Binding for R.layout.fragment_student_question_analysis.
 */
public abstract class FragmentStudentQuestionAnalysisBinding extends ViewDataBinding {
  protected FragmentStudentQuestionAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses pass the number of observable fields they track; the implementation in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStudentQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentStudentQuestionAnalysisBinding>inflateInternal(inflater, R.layout.fragment_student_question_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentStudentQuestionAnalysisBinding>inflateInternal(inflater, R.layout.fragment_student_question_analysis, null, false, component);
  }

  public static FragmentStudentQuestionAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentQuestionAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from this layout.
    return (FragmentStudentQuestionAnalysisBinding)bind(component, view, R.layout.fragment_student_question_analysis);
  }
}
