/*
 * Holds typed references to every view with an id in the fragment_student_assessment_detail
 * layout: a download button, a bar chart, three icons, a circular profile image, section
 * containers, seven lists and many text views. Instances come only from the static inflate and
 * bind methods. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and each bind overload ends in ViewDataBinding.bind with the same layout id. Both fall back to
 * DataBindingUtil.getDefaultComponent when no component is given. The protected constructor of
 * this abstract class is reached only through a concrete subclass, which maps the inflated views
 * and passes them in. Every field is final and set once, so the references stay fixed for the life
 * of the binding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

public abstract class FragmentStudentAssessmentDetailBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned once in the constructor from the argument of the same
   * name and is never reassigned afterwards.
   */
  @NonNull
  public final AppCompatButton btnDownloadReport;

  /**
   * BarChart from the MPAndroidChart library (com.github.mikephil.charting). Nothing in this
   * binding sets its data, labels or styling.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final AppCompatImageView imgAssignIcon;

  @NonNull
  public final AppCompatImageView imgAvgIcon;

  @NonNull
  public final AppCompatImageView imgClassAvgIcon;

  /**
   * Typed as the app's own CircleImageView rather than an AppCompat widget, so a subclass must
   * pass a view of exactly that class here.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout infoll;

  @NonNull
  public final LinearLayout llChapterAnalysis;

  @NonNull
  public final LinearLayout llErrorAnalytics;

  @NonNull
  public final LinearLayout llMarksBreakUp;

  @NonNull
  public final LinearLayout llPerformanceSummery;

  @NonNull
  public final LinearLayout llstrength;

  @NonNull
  public final LinearLayout lnrAvg;

  @NonNull
  public final LinearLayout lnrCR;

  @NonNull
  public final LinearLayout lnrClassAvg;

  @NonNull
  public final LinearLayout lnrErrorAnalytics;

  @NonNull
  public final LinearLayout lnrMarksBreakUp;

  @NonNull
  public final LinearLayout lnrPerformanceSummary;

  @NonNull
  public final LinearLayout markbreakup;

  @NonNull
  public final LinearLayout multisubjectll;

  /**
   * One of seven RecyclerView fields. The binding sets no adapter or layout manager on any of
   * them, and a RecyclerView without a layout manager shows no items.
   */
  @NonNull
  public final RecyclerView rcyErrorsList;

  @NonNull
  public final RecyclerView rcyMarksBreakUp;

  @NonNull
  public final RecyclerView rcyMarksBreakUpsAnalytics;

  @NonNull
  public final RecyclerView rcyMultiSubject;

  @NonNull
  public final RecyclerView rcyPerformanceSummary;

  @NonNull
  public final RecyclerView rcyStrengths;

  @NonNull
  public final RecyclerView rcyWeakness;

  @NonNull
  public final AppCompatTextView stdname;

  @NonNull
  public final AppCompatTextView textChapterAnalysis;

  @NonNull
  public final AppCompatTextView textErrorAnalytics;

  @NonNull
  public final AppCompatTextView textMarksBreakUp;

  @NonNull
  public final AppCompatTextView textPerformanceSummary;

  @NonNull
  public final AppCompatTextView txtClassAvg;

  @NonNull
  public final AppCompatTextView txtCumulativeRank;

  @NonNull
  public final AppCompatTextView txtErrorTotalObtained;

  @NonNull
  public final AppCompatTextView txtErrorTotalOutOf;

  @NonNull
  public final AppCompatTextView txtMarksBreakUpObtainedQue;

  @NonNull
  public final AppCompatTextView txtMarksBreakUpOutOf;

  @NonNull
  public final AppCompatTextView txtMarksBreakUpsAnalytics;

  @NonNull
  public final AppCompatTextView txtMyAvg;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPercentage;

  @NonNull
  public final AppCompatTextView txtPerformanceTotalObtainedQue;

  @NonNull
  public final AppCompatTextView txtPerformanceTotalScore;

  @NonNull
  public final AppCompatTextView txtStrength;

  @NonNull
  public final AppCompatTextView txtTeacherReviews;

  @NonNull
  public final AppCompatTextView txtTeacherReviewsText;

  @NonNull
  public final AppCompatTextView txtWeakness;

  /**
   * Parameters follow the same order as the field declarations. A subclass must pass its views in
   * exactly this order, because each argument is stored as given into the field of the same name.
   * _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
   */
  protected FragmentStudentAssessmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDownloadReport, BarChart chart,
      AppCompatImageView imgAssignIcon, AppCompatImageView imgAvgIcon,
      AppCompatImageView imgClassAvgIcon, CircleImageView imgProfile, LinearLayout infoll,
      LinearLayout llChapterAnalysis, LinearLayout llErrorAnalytics, LinearLayout llMarksBreakUp,
      LinearLayout llPerformanceSummery, LinearLayout llstrength, LinearLayout lnrAvg,
      LinearLayout lnrCR, LinearLayout lnrClassAvg, LinearLayout lnrErrorAnalytics,
      LinearLayout lnrMarksBreakUp, LinearLayout lnrPerformanceSummary, LinearLayout markbreakup,
      LinearLayout multisubjectll, RecyclerView rcyErrorsList, RecyclerView rcyMarksBreakUp,
      RecyclerView rcyMarksBreakUpsAnalytics, RecyclerView rcyMultiSubject,
      RecyclerView rcyPerformanceSummary, RecyclerView rcyStrengths, RecyclerView rcyWeakness,
      AppCompatTextView stdname, AppCompatTextView textChapterAnalysis,
      AppCompatTextView textErrorAnalytics, AppCompatTextView textMarksBreakUp,
      AppCompatTextView textPerformanceSummary, AppCompatTextView txtClassAvg,
      AppCompatTextView txtCumulativeRank, AppCompatTextView txtErrorTotalObtained,
      AppCompatTextView txtErrorTotalOutOf, AppCompatTextView txtMarksBreakUpObtainedQue,
      AppCompatTextView txtMarksBreakUpOutOf, AppCompatTextView txtMarksBreakUpsAnalytics,
      AppCompatTextView txtMyAvg, AppCompatTextView txtName, AppCompatTextView txtPercentage,
      AppCompatTextView txtPerformanceTotalObtainedQue, AppCompatTextView txtPerformanceTotalScore,
      AppCompatTextView txtStrength, AppCompatTextView txtTeacherReviews,
      AppCompatTextView txtTeacherReviewsText, AppCompatTextView txtWeakness) {
    // ViewDataBinding keeps the component and root view here and sizes its observer tracking from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadReport = btnDownloadReport;
    this.chart = chart;
    this.imgAssignIcon = imgAssignIcon;
    this.imgAvgIcon = imgAvgIcon;
    this.imgClassAvgIcon = imgClassAvgIcon;
    this.imgProfile = imgProfile;
    this.infoll = infoll;
    this.llChapterAnalysis = llChapterAnalysis;
    this.llErrorAnalytics = llErrorAnalytics;
    this.llMarksBreakUp = llMarksBreakUp;
    this.llPerformanceSummery = llPerformanceSummery;
    this.llstrength = llstrength;
    this.lnrAvg = lnrAvg;
    this.lnrCR = lnrCR;
    this.lnrClassAvg = lnrClassAvg;
    this.lnrErrorAnalytics = lnrErrorAnalytics;
    this.lnrMarksBreakUp = lnrMarksBreakUp;
    this.lnrPerformanceSummary = lnrPerformanceSummary;
    this.markbreakup = markbreakup;
    this.multisubjectll = multisubjectll;
    this.rcyErrorsList = rcyErrorsList;
    this.rcyMarksBreakUp = rcyMarksBreakUp;
    this.rcyMarksBreakUpsAnalytics = rcyMarksBreakUpsAnalytics;
    this.rcyMultiSubject = rcyMultiSubject;
    this.rcyPerformanceSummary = rcyPerformanceSummary;
    this.rcyStrengths = rcyStrengths;
    this.rcyWeakness = rcyWeakness;
    this.stdname = stdname;
    this.textChapterAnalysis = textChapterAnalysis;
    this.textErrorAnalytics = textErrorAnalytics;
    this.textMarksBreakUp = textMarksBreakUp;
    this.textPerformanceSummary = textPerformanceSummary;
    this.txtClassAvg = txtClassAvg;
    this.txtCumulativeRank = txtCumulativeRank;
    this.txtErrorTotalObtained = txtErrorTotalObtained;
    this.txtErrorTotalOutOf = txtErrorTotalOutOf;
    this.txtMarksBreakUpObtainedQue = txtMarksBreakUpObtainedQue;
    this.txtMarksBreakUpOutOf = txtMarksBreakUpOutOf;
    this.txtMarksBreakUpsAnalytics = txtMarksBreakUpsAnalytics;
    this.txtMyAvg = txtMyAvg;
    this.txtName = txtName;
    this.txtPercentage = txtPercentage;
    this.txtPerformanceTotalObtainedQue = txtPerformanceTotalObtainedQue;
    this.txtPerformanceTotalScore = txtPerformanceTotalScore;
    this.txtStrength = txtStrength;
    this.txtTeacherReviews = txtTeacherReviews;
    this.txtTeacherReviewsText = txtTeacherReviewsText;
    this.txtWeakness = txtWeakness;
  }

  /**
   * Inflates without a parent. The call reaches the component overload, which passes a null root
   * and attachToRoot false, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentStudentAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Under LayoutInflater rules, root supplies layout parameters for the inflated view. When
   * attachToRoot is true, root also becomes the view's parent.
   */
  @NonNull
  public static FragmentStudentAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate ends here. inflateInternal inflates
   * fragment_student_assessment_detail and returns the binding created for that layout, typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static FragmentStudentAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_assessment_detail, root, attachToRoot, component);
  }

  /**
   * The explicit type argument fixes inflateInternal's return type. Passing null and false
   * inflates the view unattached, the same as the single-argument inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentStudentAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentAssessmentDetailBinding>inflateInternal(inflater, R.layout.fragment_student_assessment_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_student_assessment_detail layout, since the
   * layout id passed down is fixed.
   */
  public static FragmentStudentAssessmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAssessmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells it which
    // binding class to create for the view.
    return (FragmentStudentAssessmentDetailBinding)bind(component, view, R.layout.fragment_student_assessment_detail);
  }
}
