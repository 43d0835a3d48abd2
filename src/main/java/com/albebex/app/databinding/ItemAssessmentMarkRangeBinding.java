/*
 * Gives typed access to the item_assessment_mark_range layout, a LinearLayout root holding the
 * txtNoStudent and txtRange text views. inflate creates the tree, optionally attaches it, and then
 * calls bind. bind finds txt_no_student and then txt_range below the root and builds the holder,
 * or throws a NullPointerException naming the first of them that is absent.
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

/**
 * A view binding class for the layout file {@code item_assessment_mark_range.xml} that
 * eliminates the need for using {@code findViewById} to get references to
 * the views declared in the layout file.
 */
public final class ItemAssessmentMarkRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtNoStudent;

  @NonNull
  public final AppCompatTextView txtRange;

  /**
   * Kept private so that every instance comes from bind, with both views found.
   */
  private ItemAssessmentMarkRangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtNoStudent, @NonNull AppCompatTextView txtRange) {
    this.rootView = rootView;
    this.txtNoStudent = txtNoStudent;
    this.txtRange = txtRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentMarkRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentMarkRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachment is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assessment_mark_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentMarkRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout without this id fails into the missing-view path below.
      id = R.id.txt_no_student;
      AppCompatTextView txtNoStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtNoStudent == null) {
        break missingId;
      }

      // This is checked only after txt_no_student was found, so the error names whichever of the
      // two is missing first.
      id = R.id.txt_range;
      AppCompatTextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ItemAssessmentMarkRangeBinding((LinearLayout) rootView, txtNoStudent, txtRange);
    }
    // Resolves the failed id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
