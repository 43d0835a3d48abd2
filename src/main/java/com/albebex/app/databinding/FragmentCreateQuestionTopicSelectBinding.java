/*
 * Exposes the six views of fragment_create_question_topic_select: four spinners plus the cancel
 * and next buttons. Static inflate overloads lead to ViewDataBinding.inflateInternal and bind
 * overloads lead to ViewDataBinding.bind for that layout. DataBindingUtil's default component is
 * used when the caller passes none. The root container is not one of these fields, so callers
 * reach it through the binding's root view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class FragmentCreateQuestionTopicSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatSpinner spinnerBms;

  @NonNull
  public final AppCompatSpinner spinnerChapter;

  @NonNull
  public final AppCompatSpinner spinnerCourse;

  @NonNull
  public final AppCompatSpinner spinnerTopic;

  /**
   * Order is alphabetical by field name. The four AppCompatSpinner arguments are interchangeable
   * to the compiler, so a subclass that swapped them would bind the wrong spinner without any
   * error.
   */
  protected FragmentCreateQuestionTopicSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnNext,
      AppCompatSpinner spinnerBms, AppCompatSpinner spinnerChapter, AppCompatSpinner spinnerCourse,
      AppCompatSpinner spinnerTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.spinnerBms = spinnerBms;
    this.spinnerChapter = spinnerChapter;
    this.spinnerCourse = spinnerCourse;
    this.spinnerTopic = spinnerTopic;
  }

  /**
   * Delegates with the default component and inflates with no parent and no attachment.
   */
  public static FragmentCreateQuestionTopicSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Giving a parent lets the inflater build LayoutParams; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static FragmentCreateQuestionTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static FragmentCreateQuestionTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_question_topic_select, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated()
  public static FragmentCreateQuestionTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_question_topic_select, null, false, component);
  }

  public static FragmentCreateQuestionTopicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated()
  public static FragmentCreateQuestionTopicSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateQuestionTopicSelectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_create_question_topic_select);
  }
}
