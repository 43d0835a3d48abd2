/*
 * Declares typed, non-null handles to the views of the teacher review-test screen, together with
 * the static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_teacher_review_test, and every bind
 * overload ends in ViewDataBinding.bind on a view that already exists. Where no component is
 * passed, they use DataBindingUtil's default component. All fields are final and are set once by
 * the protected constructor, which a subclass calls with views it has already located and cast.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityTeacherReviewTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnGradeDivFilter;

  @NonNull
  public final AppCompatImageView graphImage;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final View lineLastStudent;

  @NonNull
  public final View lineTopStudent;

  @NonNull
  public final View lineallStudent;

  @NonNull
  public final RecyclerView listStudents;

  @NonNull
  public final LinearLayout lnrDetail;

  @NonNull
  public final NestedScrollView nestedMain;

  /**
   * Holds the binding of an included layout rather than a view, so the included views are reached
   * through its own fields.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtAssignTimeResult;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtDueTimeResult;

  @NonNull
  public final AppCompatTextView txtLastStudent;

  @NonNull
  public final TextView txtMarks;

  @NonNull
  public final TextView txtSubmissionPending;

  /**
   * Despite its name, this field is typed as a NoDataLayoutBinding, a second include of the same
   * layout as noDataLayout, and it exposes the same fields.
   */
  @NonNull
  public final NoDataLayoutBinding txtTitleStudent;

  @NonNull
  public final AppCompatTextView txtTopStudent;

  @NonNull
  public final TextView txtTotalStudent;

  @NonNull
  public final TextView txtTotalSubmission;

  @NonNull
  public final TextView txtWorkAssignDate;

  @NonNull
  public final TextView txtWorkChp;

  @NonNull
  public final TextView txtWorkName;

  @NonNull
  public final TextView txtWorkStatus;

  @NonNull
  public final TextView txtWorkTime;

  @NonNull
  public final TextView txtWorkTimeDate;

  @NonNull
  public final AppCompatTextView txtallStudent;

  @NonNull
  public final LinearLayout vieaallStudent;

  @NonNull
  public final LinearLayout viewLastStudent;

  @NonNull
  public final LinearLayout viewStudentTitle;

  @NonNull
  public final LinearLayout viewTopStudent;

  @NonNull
  public final AppCompatImageView workMoreMenu;

  /**
   * Parameters follow the field names in ASCII order, with capitals before lowercase, so
   * lineLastStudent comes before lineallStudent; a subclass must pass each view in exactly that
   * position. _localFieldCount tells the base class how many observed child fields to track.
   */
  protected ActivityTeacherReviewTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnGradeDivFilter, AppCompatImageView graphImage,
      AppCompatImageView imgThumb, View lineLastStudent, View lineTopStudent, View lineallStudent,
      RecyclerView listStudents, LinearLayout lnrDetail, NestedScrollView nestedMain,
      NoDataLayoutBinding noDataLayout, TextView result, TextView time,
      TextView txtAssignTimeResult, TextView txtDueDate, TextView txtDueTimeResult,
      AppCompatTextView txtLastStudent, TextView txtMarks, TextView txtSubmissionPending,
      NoDataLayoutBinding txtTitleStudent, AppCompatTextView txtTopStudent,
      TextView txtTotalStudent, TextView txtTotalSubmission, TextView txtWorkAssignDate,
      TextView txtWorkChp, TextView txtWorkName, TextView txtWorkStatus, TextView txtWorkTime,
      TextView txtWorkTimeDate, AppCompatTextView txtallStudent, LinearLayout vieaallStudent,
      LinearLayout viewLastStudent, LinearLayout viewStudentTitle, LinearLayout viewTopStudent,
      AppCompatImageView workMoreMenu) {
    // Calls super first, so the base class has stored the root and component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGradeDivFilter = btnGradeDivFilter;
    this.graphImage = graphImage;
    this.imgThumb = imgThumb;
    this.lineLastStudent = lineLastStudent;
    this.lineTopStudent = lineTopStudent;
    this.lineallStudent = lineallStudent;
    this.listStudents = listStudents;
    this.lnrDetail = lnrDetail;
    this.nestedMain = nestedMain;
    this.noDataLayout = noDataLayout;
    this.result = result;
    this.time = time;
    this.txtAssignTimeResult = txtAssignTimeResult;
    this.txtDueDate = txtDueDate;
    this.txtDueTimeResult = txtDueTimeResult;
    this.txtLastStudent = txtLastStudent;
    this.txtMarks = txtMarks;
    this.txtSubmissionPending = txtSubmissionPending;
    this.txtTitleStudent = txtTitleStudent;
    this.txtTopStudent = txtTopStudent;
    this.txtTotalStudent = txtTotalStudent;
    this.txtTotalSubmission = txtTotalSubmission;
    this.txtWorkAssignDate = txtWorkAssignDate;
    this.txtWorkChp = txtWorkChp;
    this.txtWorkName = txtWorkName;
    this.txtWorkStatus = txtWorkStatus;
    this.txtWorkTime = txtWorkTime;
    this.txtWorkTimeDate = txtWorkTimeDate;
    this.txtallStudent = txtallStudent;
    this.vieaallStudent = vieaallStudent;
    this.viewLastStudent = viewLastStudent;
    this.viewStudentTitle = viewStudentTitle;
    this.viewTopStudent = viewTopStudent;
    this.workMoreMenu = workMoreMenu;
  }

  @NonNull
  public static ActivityTeacherReviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only matters for layout parameters unless attachToRoot is
    // true, in which case the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherReviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps the result in the matching binding; the component may be null.
    return ViewDataBinding.<ActivityTeacherReviewTestBinding>inflateInternal(inflater, R.layout.activity_teacher_review_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<ActivityTeacherReviewTestBinding>inflateInternal(inflater, R.layout.activity_teacher_review_test, null, false, component);
  }

  public static ActivityTeacherReviewTestBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherReviewTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_teacher_review_test; the layout
    // id is passed so the base class can check that.
    return (ActivityTeacherReviewTestBinding)bind(component, view, R.layout.activity_teacher_review_test);
  }
}
