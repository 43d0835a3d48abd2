/*
 * Binds the item_student_list_teacher_review layout: a late-marker image, five text views and two
 * nested LinearLayouts, stdEmpty and viewStudent, under a LinearLayout root. Both inflate
 * overloads create the tree and pass it to bind, which can also wrap a tree inflated elsewhere.
 * bind finds the eight children in field order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID, so each public field of
 * a built instance is non-null.
 */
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

@SuppressWarnings({"unused", "UnnecessaryInitializer"})
public final class ItemStudentListTeacherReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Typed as AppCompatImageView; a view with ID img_late of another type makes bind throw
  // ClassCastException.
  @NonNull
  public final AppCompatImageView imgLate;

  @NonNull
  public final LinearLayout stdEmpty;

  // Here txt_empty_std is a direct AppCompatTextView, not an included layout wrapped in its own
  // binding as in ItemStudentListClassPerformanceBinding.
  @NonNull
  public final AppCompatTextView txtEmptyStd;

  @NonNull
  public final AppCompatTextView txtGradeDiv;

  @NonNull
  public final AppCompatTextView txtStdAverage;

  @NonNull
  public final AppCompatTextView txtStdName;

  @NonNull
  public final AppCompatTextView txtStdNo;

  @NonNull
  public final LinearLayout viewStudent;

  private ItemStudentListTeacherReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLate, @NonNull LinearLayout stdEmpty,
      @NonNull AppCompatTextView txtEmptyStd, @NonNull AppCompatTextView txtGradeDiv,
      @NonNull AppCompatTextView txtStdAverage, @NonNull AppCompatTextView txtStdName,
      @NonNull AppCompatTextView txtStdNo, @NonNull LinearLayout viewStudent) {
    this.rootView = rootView;
    this.imgLate = imgLate;
    this.stdEmpty = stdEmpty;
    this.txtEmptyStd = txtEmptyStd;
    this.txtGradeDiv = txtGradeDiv;
    this.txtStdAverage = txtStdAverage;
    this.txtStdName = txtStdName;
    this.txtStdNo = txtStdNo;
    this.viewStudent = viewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentListTeacherReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching; the root comes back without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentListTeacherReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the root that bind receives is the layout's own. It is
    // added to the parent by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_list_teacher_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentListTeacherReviewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out at once with id still set to that lookup's ID. For example, if
    // img_late and txt_std_no are both missing, the error names img_late, because it is checked
    // first.
    missingId: {
      id = R.id.img_late;
      AppCompatImageView imgLate = ViewBindings.findChildViewById(rootView, id);
      if (imgLate == null) {
        break missingId;
      }

      id = R.id.std_empty;
      LinearLayout stdEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stdEmpty == null) {
        break missingId;
      }

      id = R.id.txt_empty_std;
      AppCompatTextView txtEmptyStd = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStd == null) {
        break missingId;
      }

      id = R.id.txt_grade_div;
      AppCompatTextView txtGradeDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeDiv == null) {
        break missingId;
      }

      id = R.id.txt_std_average;
      AppCompatTextView txtStdAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtStdAverage == null) {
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

      id = R.id.view_student;
      LinearLayout viewStudent = ViewBindings.findChildViewById(rootView, id);
      if (viewStudent == null) {
        break missingId;
      }

      // Arguments follow the constructor order. A layout root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemStudentListTeacherReviewBinding((LinearLayout) rootView, imgLate, stdEmpty,
          txtEmptyStd, txtGradeDiv, txtStdAverage, txtStdName, txtStdNo, viewStudent);
    }
    // Only reached after a break, so id always belongs to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
