/*
 * Declares typed, non-null handles to the views of the teacher review-work screen and the static
 * factories that inflate or bind them. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_teacher_review_work, and the bind
 * overloads reach ViewDataBinding.bind on an existing view. They fall back to DataBindingUtil's
 * default component when none is given. Fields are final and are assigned once by the protected
 * constructor, which a subclass must call with views already cast to these types.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityTeacherReviewWorkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBorderPreview;

  @NonNull
  public final AppCompatButton btnEditDueDate;

  @NonNull
  public final AppCompatImageView btnGradeDivFilter;

  @NonNull
  public final AppCompatButton btnPreview;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final RecyclerView listStudents;

  @NonNull
  public final LinearLayout lnrDetail;

  @NonNull
  public final LinearLayout lnrSingleButton;

  @NonNull
  public final LinearLayout lnrTwoButton;

  @NonNull
  public final NestedScrollView nestedMain;

  /**
   * Holds an included layout's binding rather than a view; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView txtAssignChapters;

  @NonNull
  public final TextView txtAssignDate;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStdStatusLabel;

  @NonNull
  public final TextView txtSubjectName;

  @NonNull
  public final TextView txtSubmissionPending;

  @NonNull
  public final TextView txtTotalStudent;

  @NonNull
  public final TextView txtTotalSubmission;

  @NonNull
  public final AppCompatImageView workMoreMenu;

  /**
   * Parameters follow the field names in ASCII order, from btnBorderPreview to workMoreMenu, and a
   * subclass must pass each view in exactly that slot or the fields would hold the wrong views.
   * _localFieldCount tells the base class how many observed child fields to track.
   */
  protected ActivityTeacherReviewWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBorderPreview, AppCompatButton btnEditDueDate,
      AppCompatImageView btnGradeDivFilter, AppCompatButton btnPreview, AppCompatImageView imgThumb,
      RecyclerView listStudents, LinearLayout lnrDetail, LinearLayout lnrSingleButton,
      LinearLayout lnrTwoButton, NestedScrollView nestedMain, NoDataLayoutBinding noDataLayout,
      TextView txtAssignChapters, TextView txtAssignDate, TextView txtClass, TextView txtDueDate,
      TextView txtName, TextView txtStatus, AppCompatTextView txtStdStatusLabel,
      TextView txtSubjectName, TextView txtSubmissionPending, TextView txtTotalStudent,
      TextView txtTotalSubmission, AppCompatImageView workMoreMenu) {
    // super runs before any field is assigned, storing the root view and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorderPreview = btnBorderPreview;
    this.btnEditDueDate = btnEditDueDate;
    this.btnGradeDivFilter = btnGradeDivFilter;
    this.btnPreview = btnPreview;
    this.imgThumb = imgThumb;
    this.listStudents = listStudents;
    this.lnrDetail = lnrDetail;
    this.lnrSingleButton = lnrSingleButton;
    this.lnrTwoButton = lnrTwoButton;
    this.nestedMain = nestedMain;
    this.noDataLayout = noDataLayout;
    this.txtAssignChapters = txtAssignChapters;
    this.txtAssignDate = txtAssignDate;
    this.txtClass = txtClass;
    this.txtDueDate = txtDueDate;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
    this.txtStdStatusLabel = txtStdStatusLabel;
    this.txtSubjectName = txtSubjectName;
    this.txtSubmissionPending = txtSubmissionPending;
    this.txtTotalStudent = txtTotalStudent;
    this.txtTotalSubmission = txtTotalSubmission;
    this.workMoreMenu = workMoreMenu;
  }

  @NonNull
  public static ActivityTeacherReviewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; root supplies layout parameters and receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherReviewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; component may be null.
    return ViewDataBinding.<ActivityTeacherReviewWorkBinding>inflateInternal(inflater, R.layout.activity_teacher_review_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the returned view is detached.
    return ViewDataBinding.<ActivityTeacherReviewWorkBinding>inflateInternal(inflater, R.layout.activity_teacher_review_work, null, false, component);
  }

  public static ActivityTeacherReviewWorkBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherReviewWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_teacher_review_work; the layout id is
    // passed for the base class to match against.
    return (ActivityTeacherReviewWorkBinding)bind(component, view, R.layout.activity_teacher_review_work);
  }
}
