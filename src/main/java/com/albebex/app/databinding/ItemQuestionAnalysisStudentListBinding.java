/*
 * Binds the four child views of the item_question_analysis_student_list layout to typed fields so
 * a caller can fill in one row through them. inflate turns the resource into views and hands the
 * root to bind, which finds each child by ID and throws if one is absent. Three of the children
 * are AppCompatTextView fields and one is a nested LinearLayout, all held as final references.
 */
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

public final class ItemQuestionAnalysisStudentListBinding implements ViewBinding {
  /**
   * The item's top LinearLayout, returned by getRoot; it is distinct from viewStudent, which bind
   * finds as a descendant.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtGradeDiv;

  @NonNull
  public final AppCompatTextView txtRollNo;

  @NonNull
  public final AppCompatTextView txtStudentName;

  @NonNull
  public final LinearLayout viewStudent;

  private ItemQuestionAnalysisStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtGradeDiv, @NonNull AppCompatTextView txtRollNo,
      @NonNull AppCompatTextView txtStudentName, @NonNull LinearLayout viewStudent) {
    this.rootView = rootView;
    this.txtGradeDiv = txtGradeDiv;
    this.txtRollNo = txtRollNo;
    this.txtStudentName = txtStudentName;
    this.viewStudent = viewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnalysisStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the view is added to it afterwards,
   * and only when attachToParent is true.
   */
  @NonNull
  public static ItemQuestionAnalysisStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_analysis_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnalysisStudentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run txtGradeDiv, txtRollNo, txtStudentName, viewStudent; if several are missing, the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.txtGradeDiv;
      AppCompatTextView txtGradeDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeDiv == null) {
        break missingId;
      }

      id = R.id.txtRollNo;
      AppCompatTextView txtRollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRollNo == null) {
        break missingId;
      }

      id = R.id.txtStudentName;
      AppCompatTextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      id = R.id.viewStudent;
      LinearLayout viewStudent = ViewBindings.findChildViewById(rootView, id);
      if (viewStudent == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a LinearLayout for this cast
      // to succeed.
      return new ItemQuestionAnalysisStudentListBinding((LinearLayout) rootView, txtGradeDiv,
          txtRollNo, txtStudentName, viewStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
