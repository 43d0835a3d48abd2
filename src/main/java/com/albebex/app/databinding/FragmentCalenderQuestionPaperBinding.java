/*
 * Gives typed access to the question-paper layout: a CalendarView and two TextViews, held as final
 * public fields that are set once in the constructor. The static inflate methods build the view
 * tree and its binding together. The bind methods attach a binding to a tree already inflated from
 * this layout. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.customview.calender.CalendarView;

/**
 * Binding for R.layout.fragment_calender_question_paper.
 */
public abstract class FragmentCalenderQuestionPaperBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView customCalender;

  @NonNull
  public final TextView titleCompleteHomeWork;

  @NonNull
  public final TextView titlePendingHomework;

  /**
   * A subclass finds the three views and passes them in; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentCalenderQuestionPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView customCalender,
      TextView titleCompleteHomeWork,
      TextView titlePendingHomework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCalender = customCalender;
    this.titleCompleteHomeWork = titleCompleteHomeWork;
    this.titlePendingHomework = titlePendingHomework;
  }

  @NonNull
  public static FragmentCalenderQuestionPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalenderQuestionPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses which tree inflateInternal builds; root supplies layout
    // params and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentCalenderQuestionPaperBinding>inflateInternal(inflater, R.layout.fragment_calender_question_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalenderQuestionPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalenderQuestionPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentCalenderQuestionPaperBinding>inflateInternal(inflater, R.layout.fragment_calender_question_paper, null, false, component);
  }

  public static FragmentCalenderQuestionPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalenderQuestionPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup and the cast to this type to
    // succeed.
    return (FragmentCalenderQuestionPaperBinding)bind(component, view, R.layout.fragment_calender_question_paper);
  }
}
