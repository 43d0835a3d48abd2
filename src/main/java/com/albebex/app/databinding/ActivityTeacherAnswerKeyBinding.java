/*
 * Supplies static factories that produce this abstract type. The type exposes no child view
 * fields. The inflate overloads go through ViewDataBinding.inflateInternal with the layout id,
 * while bind wraps a view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept any component object
 * directly.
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
 * Binding for R.layout.activity_teacher_answer_key.
 */
public abstract class ActivityTeacherAnswerKeyBinding extends ViewDataBinding {
  protected ActivityTeacherAnswerKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTeacherAnswerKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAnswerKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root may be null
    // and only lends layout parameters.
    return ViewDataBinding.<ActivityTeacherAnswerKeyBinding>inflateInternal(inflater, R.layout.activity_teacher_answer_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherAnswerKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAnswerKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherAnswerKeyBinding>inflateInternal(inflater, R.layout.activity_teacher_answer_key, null, false, component);
  }

  public static ActivityTeacherAnswerKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherAnswerKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind and casts the result to this type.
    return (ActivityTeacherAnswerKeyBinding)bind(component, view, R.layout.activity_teacher_answer_key);
  }
}
