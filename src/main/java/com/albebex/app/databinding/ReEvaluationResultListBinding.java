/*
 * Binds the re_evaluation_result_list layout and exposes three AppCompatTextView children through
 * typed, final fields. The inflate overloads create the view and call bind. bind resolves
 * txtQuestionHeader, txtRemarks and txtUpdatedMarks in that order and passes them, with the root
 * cast to LinearLayout, to the private constructor. If any of them is absent, bind throws a
 * NullPointerException naming the first missing id.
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

public final class ReEvaluationResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtQuestionHeader;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtUpdatedMarks;

  private ReEvaluationResultListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtQuestionHeader, @NonNull AppCompatTextView txtRemarks,
      @NonNull AppCompatTextView txtUpdatedMarks) {
    this.rootView = rootView;
    this.txtQuestionHeader = txtQuestionHeader;
    this.txtRemarks = txtRemarks;
    this.txtUpdatedMarks = txtUpdatedMarks;
  }

  /**
   * Always the same view that was passed to bind, so repeated calls return one object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReEvaluationResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReEvaluationResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null as long as attachToParent is false; the root is then created without
    // layout params from a container.
    View root = inflater.inflate(R.layout.re_evaluation_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReEvaluationResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtQuestionHeader;
      AppCompatTextView txtQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHeader == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtUpdatedMarks;
      AppCompatTextView txtUpdatedMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedMarks == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ReEvaluationResultListBinding((LinearLayout) rootView, txtQuestionHeader,
          txtRemarks, txtUpdatedMarks);
    }
    // Example: if txtRemarks is absent, the txtQuestionHeader lookup succeeds, id becomes the id
    // of txtRemarks, and the break skips txtUpdatedMarks, so this line names txtRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
