/*
 * Gives typed, non-null references to each view of the fragment_student_assessment_result layout
 * that carries an id, plus the binding object of its nested no-data layout, so calling code reads
 * fields instead of looking views up. The static inflate overloads create a fresh view tree from
 * that layout, and the bind overloads wrap a tree that is already inflated. Every route ends in
 * ViewDataBinding, which builds and returns the concrete subclass. The protected constructor only
 * stores what it receives, so each field is fixed once the object exists, while the view hierarchy
 * belongs to whoever holds the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.albebex.app.R;

/**
 * Abstract, so callers depend only on the set of fields; the instance handed back by inflate or
 * bind is a subclass that fills these fields from the inflated tree and drives rebinding.
 */
public abstract class FragmentStudentAssessmentResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDownloadTeacherReport;

  @NonNull
  public final AppCompatImageView btnGradeDivFilter;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout chartll;

  @NonNull
  public final AppCompatImageView imgAssignIcon;

  @NonNull
  public final AppCompatImageView imgAvgIcon;

  @NonNull
  public final AppCompatImageView imgClassAvgIcon;

  @NonNull
  public final AppCompatImageView imgNameSort;

  @NonNull
  public final AppCompatImageView imgNoSort;

  @NonNull
  public final AppCompatImageView imgResultSort;

  @NonNull
  public final AppCompatImageView imgTestType;

  @NonNull
  public final LinearLayout infodatall;

  @NonNull
  public final LinearLayout infoll;

  /**
   * Declared as a plain View rather than a widget type, so only View methods such as visibility
   * are available without a cast; lineTopStudent below is the same.
   */
  @NonNull
  public final View lineLastStudent;

  @NonNull
  public final View lineTopStudent;

  @NonNull
  public final RecyclerView listStudentsClassPerformance;

  @NonNull
  public final LinearLayout lnrAvg;

  @NonNull
  public final LinearLayout lnrCR;

  @NonNull
  public final LinearLayout lnrClassAvg;

  @NonNull
  public final LinearLayout lnrErrorAnalytics;

  @NonNull
  public final LinearLayout lnrMarksRange;

  @NonNull
  public final LinearLayout lnrStudentList;

  @NonNull
  public final LinearLayout lnrTestType;

  @NonNull
  public final LinearLayout multisubjectll;

  @NonNull
  public final LinearLayout nameSort;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final LinearLayout noSort;

  @NonNull
  public final LinearLayout progressll;

  @NonNull
  public final RecyclerView rcyErrorsList;

  @NonNull
  public final RecyclerView rcyMarksRange;

  @NonNull
  public final RecyclerView rcyMultiSubject;

  @NonNull
  public final RecyclerView rcyStrengths;

  @NonNull
  public final RecyclerView rcyStudentList;

  @NonNull
  public final RecyclerView rcyWeakness;

  @NonNull
  public final LinearLayout resultSort;

  @NonNull
  public final LinearLayout studentll;

  @NonNull
  public final AppCompatTextView textChapterAnalysis;

  @NonNull
  public final AppCompatTextView textErrorAnalytics;

  @NonNull
  public final AppCompatTextView textMarksRange;

  @NonNull
  public final LinearLayout topstudentll;

  @NonNull
  public final AppCompatTextView txtAssigned;

  @NonNull
  public final AppCompatTextView txtAssignedValue;

  @NonNull
  public final AppCompatTextView txtAvgTextTitle;

  @NonNull
  public final AppCompatTextView txtComplete;

  @NonNull
  public final AppCompatTextView txtCompleteValue;

  @NonNull
  public final AppCompatTextView txtCumulativeRank;

  @NonNull
  public final AppCompatTextView txtErrorTotalObtained;

  @NonNull
  public final AppCompatTextView txtErrorTotalOutOf;

  @NonNull
  public final AppCompatTextView txtLastStudent;

  @NonNull
  public final AppCompatTextView txtNoChapter;

  @NonNull
  public final AppCompatTextView txtNoStudent;

  @NonNull
  public final AppCompatTextView txtPaperName;

  @NonNull
  public final AppCompatTextView txtStrength;

  @NonNull
  public final AppCompatTextView txtTestType;

  @NonNull
  public final AppCompatTextView txtTextTitle;

  @NonNull
  public final AppCompatTextView txtTextTitle1;

  /**
   * This is not a view but the binding object of an included layout; its views are reached through
   * its own fields, and its root through getRoot().
   */
  @NonNull
  public final NoDataLayoutBinding txtTitleStudent;

  @NonNull
  public final AppCompatTextView txtTitleTestType;

  @NonNull
  public final AppCompatTextView txtTopStudent;

  @NonNull
  public final AppCompatTextView txtWeakness;

  @NonNull
  public final LinearLayout viewLastStudent;

  @NonNull
  public final LinearLayout viewStudentTitle;

  @NonNull
  public final LinearLayout viewTopStudent;

  /**
   * Receives each view already looked up by the subclass, in exactly this parameter order. Many
   * parameters share a type, so a caller that swapped two AppCompatTextView arguments would
   * compile and silently store the wrong view in each field.
   */
  protected FragmentStudentAssessmentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDownloadTeacherReport,
      AppCompatImageView btnGradeDivFilter, BarChart chart, LinearLayout chartll,
      AppCompatImageView imgAssignIcon, AppCompatImageView imgAvgIcon,
      AppCompatImageView imgClassAvgIcon, AppCompatImageView imgNameSort,
      AppCompatImageView imgNoSort, AppCompatImageView imgResultSort,
      AppCompatImageView imgTestType, LinearLayout infodatall, LinearLayout infoll,
      View lineLastStudent, View lineTopStudent, RecyclerView listStudentsClassPerformance,
      LinearLayout lnrAvg, LinearLayout lnrCR, LinearLayout lnrClassAvg,
      LinearLayout lnrErrorAnalytics, LinearLayout lnrMarksRange, LinearLayout lnrStudentList,
      LinearLayout lnrTestType, LinearLayout multisubjectll, LinearLayout nameSort,
      NestedScrollView nestedMain, LinearLayout noSort, LinearLayout progressll,
      RecyclerView rcyErrorsList, RecyclerView rcyMarksRange, RecyclerView rcyMultiSubject,
      RecyclerView rcyStrengths, RecyclerView rcyStudentList, RecyclerView rcyWeakness,
      LinearLayout resultSort, LinearLayout studentll, AppCompatTextView textChapterAnalysis,
      AppCompatTextView textErrorAnalytics, AppCompatTextView textMarksRange,
      LinearLayout topstudentll, AppCompatTextView txtAssigned,
      AppCompatTextView txtAssignedValue, AppCompatTextView txtAvgTextTitle,
      AppCompatTextView txtComplete, AppCompatTextView txtCompleteValue,
      AppCompatTextView txtCumulativeRank, AppCompatTextView txtErrorTotalObtained,
      AppCompatTextView txtErrorTotalOutOf, AppCompatTextView txtLastStudent,
      AppCompatTextView txtNoChapter, AppCompatTextView txtNoStudent,
      AppCompatTextView txtPaperName, AppCompatTextView txtStrength,
      AppCompatTextView txtTestType, AppCompatTextView txtTextTitle,
      AppCompatTextView txtTextTitle1, NoDataLayoutBinding txtTitleStudent,
      AppCompatTextView txtTitleTestType, AppCompatTextView txtTopStudent,
      AppCompatTextView txtWeakness, LinearLayout viewLastStudent,
      LinearLayout viewStudentTitle, LinearLayout viewTopStudent) {
    // _localFieldCount tells the base class how many observed objects this binding tracks, which
    // sizes its listener slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadTeacherReport = btnDownloadTeacherReport;
    this.btnGradeDivFilter = btnGradeDivFilter;
    this.chart = chart;
    this.chartll = chartll;
    this.imgAssignIcon = imgAssignIcon;
    this.imgAvgIcon = imgAvgIcon;
    this.imgClassAvgIcon = imgClassAvgIcon;
    this.imgNameSort = imgNameSort;
    this.imgNoSort = imgNoSort;
    this.imgResultSort = imgResultSort;
    this.imgTestType = imgTestType;
    this.infodatall = infodatall;
    this.infoll = infoll;
    this.lineLastStudent = lineLastStudent;
    this.lineTopStudent = lineTopStudent;
    this.listStudentsClassPerformance = listStudentsClassPerformance;
    this.lnrAvg = lnrAvg;
    this.lnrCR = lnrCR;
    this.lnrClassAvg = lnrClassAvg;
    this.lnrErrorAnalytics = lnrErrorAnalytics;
    this.lnrMarksRange = lnrMarksRange;
    this.lnrStudentList = lnrStudentList;
    this.lnrTestType = lnrTestType;
    this.multisubjectll = multisubjectll;
    this.nameSort = nameSort;
    this.nestedMain = nestedMain;
    this.noSort = noSort;
    this.progressll = progressll;
    this.rcyErrorsList = rcyErrorsList;
    this.rcyMarksRange = rcyMarksRange;
    this.rcyMultiSubject = rcyMultiSubject;
    this.rcyStrengths = rcyStrengths;
    this.rcyStudentList = rcyStudentList;
    this.rcyWeakness = rcyWeakness;
    this.resultSort = resultSort;
    this.studentll = studentll;
    this.textChapterAnalysis = textChapterAnalysis;
    this.textErrorAnalytics = textErrorAnalytics;
    this.textMarksRange = textMarksRange;
    this.topstudentll = topstudentll;
    this.txtAssigned = txtAssigned;
    this.txtAssignedValue = txtAssignedValue;
    this.txtAvgTextTitle = txtAvgTextTitle;
    this.txtComplete = txtComplete;
    this.txtCompleteValue = txtCompleteValue;
    this.txtCumulativeRank = txtCumulativeRank;
    this.txtErrorTotalObtained = txtErrorTotalObtained;
    this.txtErrorTotalOutOf = txtErrorTotalOutOf;
    this.txtLastStudent = txtLastStudent;
    this.txtNoChapter = txtNoChapter;
    this.txtNoStudent = txtNoStudent;
    this.txtPaperName = txtPaperName;
    this.txtStrength = txtStrength;
    this.txtTestType = txtTestType;
    this.txtTextTitle = txtTextTitle;
    this.txtTextTitle1 = txtTextTitle1;
    this.txtTitleStudent = txtTitleStudent;
    this.txtTitleTestType = txtTitleTestType;
    this.txtTopStudent = txtTopStudent;
    this.txtWeakness = txtWeakness;
    this.viewLastStudent = viewLastStudent;
    this.viewStudentTitle = viewStudentTitle;
    this.viewTopStudent = viewTopStudent;
  }

  /**
   * Takes the default binding component, which stays null unless the app installs one through
   * DataBindingUtil, and forwards to the overload below.
   */
  @NonNull
  public static FragmentStudentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
    // resolved against any container and the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentStudentAssessmentResultBinding>inflateInternal(inflater, R.layout.fragment_student_assessment_result, null, false, component);
  }

  /**
   * From a fragment's onCreateView, pass the container and false, so layout parameters are
   * resolved against the container while the fragment manager does the attaching.
   */
  @NonNull
  public static FragmentStudentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent at once, so parent must then be
    // non-null; with false, parent only supplies layout parameters.
    return ViewDataBinding.<FragmentStudentAssessmentResultBinding>inflateInternal(inflater, R.layout.fragment_student_assessment_result, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_student_assessment_result; unlike
   * inflate, this overload carries no non-null annotation on its result.
   */
  public static FragmentStudentAssessmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAssessmentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind either returns the binding already stored on this root or creates one for the
    // given layout id. The cast relies on that id producing this class, so the root of another
    // layout does not yield this type.
    return (FragmentStudentAssessmentResultBinding)bind(component, view, R.layout.fragment_student_assessment_result);
  }
}
