/*
 * Exposes twenty-five parts of its layout as public final fields: text views, buttons, image
 * views, a RecyclerView, LinearLayout sections, a NestedScrollView and a NoDataLayoutBinding. The
 * subclass locates these parts and passes them to the protected constructor, which assigns each
 * field once. Static inflate overloads build the tree through ViewDataBinding.inflateInternal with
 * the layout id. bind wraps an existing tree through ViewDataBinding.bind, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.activity_teacher_meetingdetail.
 */
public abstract class ActivityTeacherMeetingdetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityTitle;

  @NonNull
  public final AppCompatButton btnAssign;

  @NonNull
  public final AppCompatImageView btnGradeDivFilter;

  @NonNull
  public final AppCompatButton btnJoinMeeting;

  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * Holds the RecyclerView only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listStudents;

  @NonNull
  public final LinearLayout lnrDetail;

  @NonNull
  public final LinearLayout lnrJoin;

  @NonNull
  public final LinearLayout lnrStudent;

  @NonNull
  public final NestedScrollView nestedMain;

  /**
   * Unlike the other fields, this one holds a NoDataLayoutBinding object rather than a View, so
   * that part of the layout is reached through that object.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView txtAssignDate;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMarks;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  /**
   * txtStdStatus and txtStdStatustotal are AppCompatTextView while the neighbouring text fields
   * are plain TextView, so code that stores them should use the declared types.
   */
  @NonNull
  public final AppCompatTextView txtStdStatus;

  @NonNull
  public final AppCompatTextView txtStdStatustotal;

  @NonNull
  public final TextView txtSubjectName;

  @NonNull
  public final TextView txtTeacherName;

  @NonNull
  public final AppCompatImageView workMoreMenu;

  /**
   * Twenty-five parts follow the three standard arguments, in the same order as the fields.
   * Several neighbours share a type, such as nine TextView parameters in a row from txtAssignDate
   * to txtStatus, so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityTeacherMeetingdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityTitle,
      AppCompatButton btnAssign,
      AppCompatImageView btnGradeDivFilter,
      AppCompatButton btnJoinMeeting,
      AppCompatImageView imgThumb,
      RecyclerView listStudents,
      LinearLayout lnrDetail,
      LinearLayout lnrJoin,
      LinearLayout lnrStudent,
      NestedScrollView nestedMain,
      NoDataLayoutBinding noDataLayout,
      TextView txtAssignDate,
      TextView txtCategoryName,
      TextView txtClass,
      TextView txtCreatedBy,
      TextView txtDueDate,
      TextView txtDuration,
      TextView txtMarks,
      TextView txtName,
      TextView txtStatus,
      AppCompatTextView txtStdStatus,
      AppCompatTextView txtStdStatustotal,
      TextView txtSubjectName,
      TextView txtTeacherName,
      AppCompatImageView workMoreMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.btnAssign = btnAssign;
    this.btnGradeDivFilter = btnGradeDivFilter;
    this.btnJoinMeeting = btnJoinMeeting;
    this.imgThumb = imgThumb;
    this.listStudents = listStudents;
    this.lnrDetail = lnrDetail;
    this.lnrJoin = lnrJoin;
    this.lnrStudent = lnrStudent;
    this.nestedMain = nestedMain;
    this.noDataLayout = noDataLayout;
    this.txtAssignDate = txtAssignDate;
    this.txtCategoryName = txtCategoryName;
    this.txtClass = txtClass;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDueDate = txtDueDate;
    this.txtDuration = txtDuration;
    this.txtMarks = txtMarks;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
    this.txtStdStatus = txtStdStatus;
    this.txtStdStatustotal = txtStdStatustotal;
    this.txtSubjectName = txtSubjectName;
    this.txtTeacherName = txtTeacherName;
    this.workMoreMenu = workMoreMenu;
  }

  @NonNull
  public static ActivityTeacherMeetingdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherMeetingdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, a null or non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTeacherMeetingdetailBinding>inflateInternal(inflater, R.layout.activity_teacher_meetingdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherMeetingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherMeetingdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached tree.
    return ViewDataBinding.<ActivityTeacherMeetingdetailBinding>inflateInternal(inflater, R.layout.activity_teacher_meetingdetail, null, false, component);
  }

  public static ActivityTeacherMeetingdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherMeetingdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityTeacherMeetingdetailBinding)bind(component, view, R.layout.activity_teacher_meetingdetail);
  }
}
