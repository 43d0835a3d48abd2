package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * The type Item teacher meeting detail student list binding.
 */
public final class ItemTeacherMeetingDetailStudentListBinding implements ViewBinding {

  /**
   * The Root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Txt grade.
   */
  @NonNull
  public final AppCompatTextView txtGrade;

  /**
   * The Txt grade div.
   */
  @NonNull
  public final AppCompatTextView txtGradeDiv;

  /**
   * The Txt std name.
   */
  @NonNull
  public final AppCompatTextView txtStdName;

  /**
   * The Txt std no.
   */
  @NonNull
  public final AppCompatTextView txtStdNo;

  /**
   * The Txt std status.
   */
  @NonNull
  public final AppCompatTextView txtStdStatus;

  /**
   * The View student.
   */
  @NonNull
  public final LinearLayout viewStudent;

  /**
   * The argument order must match the call in bind. Five parameters are AppCompatTextView, so a
   * swap would compile silently.
   */
  private ItemTeacherMeetingDetailStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtGrade, @NonNull AppCompatTextView txtGradeDiv,
      @NonNull AppCompatTextView txtStdName, @NonNull AppCompatTextView txtStdNo,
      @NonNull AppCompatTextView txtStdStatus, @NonNull LinearLayout viewStudent) {
    this.rootView = rootView;
    this.txtGrade = txtGrade;
    this.txtGradeDiv = txtGradeDiv;
    this.txtStdName = txtStdName;
    this.txtStdNo = txtStdNo;
    this.txtStdStatus = txtStdStatus;
    this.viewStudent = viewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item teacher meeting detail student list binding.
   *
   * @param inflater the inflater
   * @return the item teacher meeting detail student list binding
   */
  @NonNull
  public static ItemTeacherMeetingDetailStudentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item teacher meeting detail student list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item teacher meeting detail student list binding
   */
  @NonNull
  public static ItemTeacherMeetingDetailStudentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_teacher_meeting_detail_student_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root stays in the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Bind item teacher meeting detail student list binding.
   *
   * @param rootView the root view
   * @return the item teacher meeting detail student list binding
   */
  @NonNull
  public static ItemTeacherMeetingDetailStudentListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a failed lookup it names the first of the six
    // views that was not found.
    int id;
    // A null lookup breaks out of this block, and falling out of it always ends in the exception
    // below.
    missingId: {
      id = R.id.txt_grade;
      // Only views below rootView are searched. A view of another class under this ID fails with a
      // ClassCastException here.
      AppCompatTextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txt_grade_div;
      AppCompatTextView txtGradeDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeDiv == null) {
        break missingId;
      }

      id = R.id.txt_std_name;
      AppCompatTextView txtStdName = ViewBindings.findChildViewById(rootView, id);
      if (txtStdName == null) {
        break missingId;
      }

      id = R.id.txt_std_no;
      AppCompatTextView txtStdNo = ViewBindings.findChildViewById(rootView, id);
      if (txtStdNo == null) {
        break missingId;
      }

      id = R.id.txt_std_status;
      AppCompatTextView txtStdStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStdStatus == null) {
        break missingId;
      }

      id = R.id.view_student;
      LinearLayout viewStudent = ViewBindings.findChildViewById(rootView, id);
      if (viewStudent == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemTeacherMeetingDetailStudentListBinding((LinearLayout) rootView, txtGrade,
          txtGradeDiv, txtStdName, txtStdNo, txtStdStatus, viewStudent);
    }
    // The full resource name, in package:type/entry form, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
