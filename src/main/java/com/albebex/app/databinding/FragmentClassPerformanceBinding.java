/*
 * Abstract binding for the class-performance layout, holding final references to its views:
 * buttons, spinners, image views, a BarChart, RecyclerViews, text views and several LinearLayouts.
 * The constructor sets each field once, from the arguments the concrete subclass pulls out of the
 * mapped view tree, so the argument order here must match the order of the casts there. Every
 * static inflate and bind overload reaches the data binding library with the fixed layout id
 * fragment_class_performance. When no component is passed, they use DataBindingUtil's default
 * component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.albebex.app.R;

public abstract class FragmentClassPerformanceBinding extends ViewDataBinding {
  public final AppCompatImageView btnCategoryEdit;

  public final AppCompatButton btnStudentList;

  /**
   * The chart and the RecyclerViews arrive as bare views. Nothing in this class sets an adapter,
   * data or chart settings on them, so callers configure them after inflating.
   */
  public final BarChart chart;

  public final CardView classPerformanceCardView;

  public final AppCompatButton downloadReport;

  public final AppCompatImageView groupDropDown;

  public final AppCompatSpinner groupSpinner;

  public final LinearLayout groupSpinnerLayout;

  public final AppCompatImageView imgAssignIcon;

  public final AppCompatImageView imgAvgIcon;

  public final AppCompatImageView imgNoData;

  public final LinearLayout layChart;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View lineLastStudent;

  public final View lineTopStudent;

  public final RecyclerView listStudentsClassPerformance;

  public final RecyclerView listSubjectStrengths;

  public final RecyclerView listSubjectWeakness;

  public final LinearLayout lnrNoData;

  public final NestedScrollView nestedMain;

  public final RecyclerView selectClassRv;

  public final AppCompatImageView subjectDropDown;

  public final AppCompatSpinner subjectSpinner;

  public final AppCompatTextView textChartSummary;

  public final AppCompatTextView textGroup;

  public final LinearLayout titleback;

  public final AppCompatTextView txtAvgResult;

  public final AppCompatTextView txtAvgTextTitle;

  /**
   * This is not a view but the nested binding of an included layout. Its own views are reached
   * through it, and the concrete subclass forwards invalidation, lifecycle and execution to it.
   */
  public final NoClassPerformanceBinding txtClassData;

  public final AppCompatTextView txtLastStudent;

  public final AppCompatTextView txtNoDataTitle;

  public final AppCompatTextView txtSubjectStrength;

  public final AppCompatTextView txtSubjectWeakness;

  public final AppCompatTextView txtTestAssigned;

  public final AppCompatTextView txtTextTitle;

  public final AppCompatTextView txtTopStudent;

  public final LinearLayout viewLastStudent;

  public final LinearLayout viewStudentTitle;

  public final LinearLayout viewTopStudent;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the concrete
   * subclass passes 1 so that the included binding can be watched. The arguments follow the
   * alphabetical order of the field names, not the slot order of the layout. For example,
   * btnCategoryEdit comes first even though the subclass takes it from slot 6.
   */
  protected FragmentClassPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCategoryEdit, AppCompatButton btnStudentList, BarChart chart,
      CardView classPerformanceCardView, AppCompatButton downloadReport, AppCompatImageView groupDropDown,
      AppCompatSpinner groupSpinner, LinearLayout groupSpinnerLayout, AppCompatImageView imgAssignIcon,
      AppCompatImageView imgAvgIcon, AppCompatImageView imgNoData, LinearLayout layChart, View lineLastStudent,
      View lineTopStudent, RecyclerView listStudentsClassPerformance, RecyclerView listSubjectStrengths,
      RecyclerView listSubjectWeakness, LinearLayout lnrNoData, NestedScrollView nestedMain,
      RecyclerView selectClassRv, AppCompatImageView subjectDropDown, AppCompatSpinner subjectSpinner,
      AppCompatTextView textChartSummary, AppCompatTextView textGroup, LinearLayout titleback,
      AppCompatTextView txtAvgResult, AppCompatTextView txtAvgTextTitle, NoClassPerformanceBinding txtClassData,
      AppCompatTextView txtLastStudent, AppCompatTextView txtNoDataTitle, AppCompatTextView txtSubjectStrength,
      AppCompatTextView txtSubjectWeakness, AppCompatTextView txtTestAssigned, AppCompatTextView txtTextTitle,
      AppCompatTextView txtTopStudent, LinearLayout viewLastStudent, LinearLayout viewStudentTitle,
      LinearLayout viewTopStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategoryEdit = btnCategoryEdit;
    this.btnStudentList = btnStudentList;
    this.chart = chart;
    this.classPerformanceCardView = classPerformanceCardView;
    this.downloadReport = downloadReport;
    this.groupDropDown = groupDropDown;
    this.groupSpinner = groupSpinner;
    this.groupSpinnerLayout = groupSpinnerLayout;
    this.imgAssignIcon = imgAssignIcon;
    this.imgAvgIcon = imgAvgIcon;
    this.imgNoData = imgNoData;
    this.layChart = layChart;
    this.lineLastStudent = lineLastStudent;
    this.lineTopStudent = lineTopStudent;
    this.listStudentsClassPerformance = listStudentsClassPerformance;
    this.listSubjectStrengths = listSubjectStrengths;
    this.listSubjectWeakness = listSubjectWeakness;
    this.lnrNoData = lnrNoData;
    this.nestedMain = nestedMain;
    this.selectClassRv = selectClassRv;
    this.subjectDropDown = subjectDropDown;
    this.subjectSpinner = subjectSpinner;
    this.textChartSummary = textChartSummary;
    this.textGroup = textGroup;
    this.titleback = titleback;
    this.txtAvgResult = txtAvgResult;
    this.txtAvgTextTitle = txtAvgTextTitle;
    this.txtClassData = txtClassData;
    this.txtLastStudent = txtLastStudent;
    this.txtNoDataTitle = txtNoDataTitle;
    this.txtSubjectStrength = txtSubjectStrength;
    this.txtSubjectWeakness = txtSubjectWeakness;
    this.txtTestAssigned = txtTestAssigned;
    this.txtTextTitle = txtTextTitle;
    this.txtTopStudent = txtTopStudent;
    this.viewLastStudent = viewLastStudent;
    this.viewStudentTitle = viewStudentTitle;
    this.viewTopStudent = viewTopStudent;
  }

  /**
   * Uses the default component and no parent, so layout_ attributes on the root view are not
   * applied at inflation.
   */
  public static FragmentClassPerformanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends its layout params to the inflated view, and attachToRoot set to true also adds the
   * view to root.
   */
  public static FragmentClassPerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an Object. inflateInternal inflates
   * fragment_class_performance and returns its binding, cast to this type.
   */
  @Deprecated
  public static FragmentClassPerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentClassPerformanceBinding>inflateInternal(inflater, R.layout.fragment_class_performance, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentClassPerformanceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentClassPerformanceBinding>inflateInternal(inflater, R.layout.fragment_class_performance, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view should be the root of
   * fragment_class_performance for the cast to this type to hold.
   */
  public static FragmentClassPerformanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassPerformanceBinding bind(View view, Object component) {
    return (FragmentClassPerformanceBinding)bind(component, view, R.layout.fragment_class_performance);
  }
}
