/*
 * Gives typed access to the views of activity_student_test_result, including an MPAndroidChart
 * PieChart, two buttons, text views and a RecyclerView. It also exposes two included bindings,
 * toolbarLayout and noDataLayout. The static inflate overloads add the default component, or a
 * null parent that stays detached, and end in ViewDataBinding.inflateInternal for this layout id.
 * The bind overloads wrap a view that is already inflated. The subclass finds each view and passes
 * it through the protected constructor, which only stores it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.albebex.app.R;

public abstract class ActivityStudentTestResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badges;

  @NonNull
  public final AppCompatTextView badgestitle;

  @NonNull
  public final AppCompatButton btnDetailedAnalysis;

  @NonNull
  public final AppCompatButton btnViewAnswerKey;

  @NonNull
  public final TextView correct;

  /**
   * Typed as a plain View, so any view class at that id fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView lblMarks;

  @NonNull
  public final TextView lblRoundOff;

  @NonNull
  public final LinearLayout loutMarks;

  /**
   * This is a nested binding, not a view; the subclass observes it as local field 1.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  /**
   * Nothing here configures the chart, so its data and styling must be set by whoever holds this
   * binding.
   */
  @NonNull
  public final PieChart pieChartResult;

  @NonNull
  public final RecyclerView rcyFocusAreas;

  @NonNull
  public final TextView slace;

  @NonNull
  public final TextView time;

  /**
   * Binding of the included app bar; the subclass observes it as local field 0.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final AppCompatTextView totalmarks;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtFocusAreas;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtSkipped;

  @NonNull
  public final TextView txtWrongAnswer;

  /**
   * Twenty-two views and bindings are stored in parameter order, which is alphabetical by field
   * name. Adding one means inserting it at the same position in the subclass call.
   * _localFieldCount goes to the superclass, and the subclass passes 2.
   */
  protected ActivityStudentTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView badges, AppCompatTextView badgestitle,
      AppCompatButton btnDetailedAnalysis, AppCompatButton btnViewAnswerKey, TextView correct,
      View divider, TextView lblMarks, TextView lblRoundOff, LinearLayout loutMarks,
      NoDataLayoutBinding noDataLayout, PieChart pieChartResult, RecyclerView rcyFocusAreas,
      TextView slace, TextView time, AppbarBinding toolbarLayout, TextView total,
      AppCompatTextView totalmarks, TextView txtCorrectAnswer, TextView txtFocusAreas,
      TextView txtResult, TextView txtSkipped, TextView txtWrongAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badges = badges;
    this.badgestitle = badgestitle;
    this.btnDetailedAnalysis = btnDetailedAnalysis;
    this.btnViewAnswerKey = btnViewAnswerKey;
    this.correct = correct;
    this.divider = divider;
    this.lblMarks = lblMarks;
    this.lblRoundOff = lblRoundOff;
    this.loutMarks = loutMarks;
    this.noDataLayout = noDataLayout;
    this.pieChartResult = pieChartResult;
    this.rcyFocusAreas = rcyFocusAreas;
    this.slace = slace;
    this.time = time;
    this.toolbarLayout = toolbarLayout;
    this.total = total;
    this.totalmarks = totalmarks;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtFocusAreas = txtFocusAreas;
    this.txtResult = txtResult;
    this.txtSkipped = txtSkipped;
    this.txtWrongAnswer = txtWrongAnswer;
  }

  @NonNull
  public static ActivityStudentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and reaches the four-argument form, which is deprecated but is
    // still the shared path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentTestResultBinding>inflateInternal(inflater, R.layout.activity_student_test_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the root is returned unattached.
    return ViewDataBinding.<ActivityStudentTestResultBinding>inflateInternal(inflater, R.layout.activity_student_test_result, null, false, component);
  }

  public static ActivityStudentTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentTestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the superclass lookup, which is keyed on
    // R.layout.activity_student_test_result.
    return (ActivityStudentTestResultBinding)bind(component, view, R.layout.activity_student_test_result);
  }
}
