package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * The type Item student review work binding.
 */
public final class ItemStudentReviewWorkBinding implements ViewBinding {

  /**
   * The Root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Img late.
   */
  @NonNull
  public final AppCompatImageView imgLate;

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
   * Only reached from bind, after all six views have been found non-null, so every public field is
   * set.
   */
  private ItemStudentReviewWorkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLate, @NonNull AppCompatTextView txtGradeDiv,
      @NonNull AppCompatTextView txtStdName, @NonNull AppCompatTextView txtStdNo,
      @NonNull AppCompatTextView txtStdStatus, @NonNull LinearLayout viewStudent) {
    this.rootView = rootView;
    this.imgLate = imgLate;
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
   * Inflate item student review work binding.
   *
   * @param inflater the inflater
   * @return the item student review work binding
   */
  @NonNull
  public static ItemStudentReviewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item student review work binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item student review work binding
   */
  @NonNull
  public static ItemStudentReviewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_student_review_work, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Bind item student review work binding.
   *
   * @param rootView the root view
   * @return the item student review work binding
   */
  @NonNull
  public static ItemStudentReviewWorkBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a failed lookup it names the first view that
    // was not found.
    int id;
    // A null lookup breaks out of this block, and falling out of it always ends in the exception
    // below. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.imgLate;
      // Only views below rootView are searched. A view of another class under this ID fails with a
      // ClassCastException here, not with the missing-view message.
      AppCompatImageView imgLate = ViewBindings.findChildViewById(rootView, id);
      if (imgLate == null) {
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
      return new ItemStudentReviewWorkBinding((LinearLayout) rootView, imgLate, txtGradeDiv,
          txtStdName, txtStdNo, txtStdStatus, viewStudent);
    }
    // The full resource name, in package:type/entry form, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
