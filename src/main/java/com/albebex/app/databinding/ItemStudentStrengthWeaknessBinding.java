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

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.albebex.app.R;

/**
 * The type Item student strength weakness binding.
 */
public final class ItemStudentStrengthWeaknessBinding implements ViewBinding {

  /**
   * The Root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Circular progress.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  /**
   * The Txt subject name courses.
   */
  @NonNull
  public final AppCompatTextView txtSubjectNameCourses;

  private ItemStudentStrengthWeaknessBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator circularProgress,
      @NonNull AppCompatTextView txtSubjectNameCourses) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.txtSubjectNameCourses = txtSubjectNameCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item student strength weakness binding.
   *
   * @param inflater the inflater
   * @return the item student strength weakness binding
   */
  @NonNull
  public static ItemStudentStrengthWeaknessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item student strength weakness binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item student strength weakness binding
   */
  @NonNull
  public static ItemStudentStrengthWeaknessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_student_strength_weakness, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item student strength weakness binding.
   *
   * @param rootView the root view
   * @return the item student strength weakness binding
   */
  @NonNull
  public static ItemStudentStrengthWeaknessBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a failed lookup it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this block, and falling out of it always ends in the exception
    // below. Both views must exist.
    missingId: {
      id = R.id.circular_progress;
      // Only views below rootView are searched. The view under this ID must be a
      // CircularProgressIndicator, or a ClassCastException is thrown here.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.txt_subject_name_courses;
      AppCompatTextView txtSubjectNameCourses = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectNameCourses == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemStudentStrengthWeaknessBinding((LinearLayout) rootView, circularProgress,
          txtSubjectNameCourses);
    }
    // The full resource name, in package:type/entry form, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
