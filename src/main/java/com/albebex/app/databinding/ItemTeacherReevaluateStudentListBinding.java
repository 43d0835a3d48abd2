/*
 * Gives typed access to the three AppCompatTextView children of the
 * item_teacher_reevaluate_student_list layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind, which also accepts a root inflated elsewhere; it finds each child by id
 * and calls the private constructor only when all three exist, so every field of a built instance
 * is non-null and final.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTeacherReevaluateStudentListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtStudentAction;

  @NonNull
  public final AppCompatTextView txtStudentMarks;

  @NonNull
  public final AppCompatTextView txtStudentName;

  private ItemTeacherReevaluateStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtStudentAction, @NonNull AppCompatTextView txtStudentMarks,
      @NonNull AppCompatTextView txtStudentName) {
    this.rootView = rootView;
    this.txtStudentAction = txtStudentAction;
    this.txtStudentMarks = txtStudentMarks;
    this.txtStudentName = txtStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherReevaluateStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherReevaluateStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false builds the root's layout params from
    // parent without adding it, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_teacher_reevaluate_student_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherReevaluateStudentListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.txtStudentAction;
      AppCompatTextView txtStudentAction = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentAction == null) {
        break missingId;
      }

      id = R.id.txtStudentMarks;
      AppCompatTextView txtStudentMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentMarks == null) {
        break missingId;
      }

      id = R.id.txtStudentName;
      AppCompatTextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ItemTeacherReevaluateStudentListBinding((LinearLayout) rootView,
          txtStudentAction, txtStudentMarks, txtStudentName);
    }
    // Only the first missing view in check order is reported: with txtStudentMarks and
    // txtStudentName both absent, the message names txtStudentMarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
