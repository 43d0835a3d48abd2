/*
 * Binds one item of the re_evaluation_question_list layout, giving typed references to its image
 * and its number text. inflate creates the item view, optionally under a parent, and bind looks up
 * both children by id before calling the private constructor. A missing child makes bind throw a
 * NullPointerException that carries the resource name of that id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ReEvaluationQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionListImage;

  @NonNull
  public final TextView questionListNum;

  /**
   * Plain assignment; bind makes sure both views are non-null before calling it.
   */
  private ReEvaluationQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionListImage, @NonNull TextView questionListNum) {
    this.rootView = rootView;
    this.questionListImage = questionListImage;
    this.questionListNum = questionListNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReEvaluationQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReEvaluationQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // separate addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.re_evaluation_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReEvaluationQuestionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message built after this block names whichever id was
    // not found first.
    missingId: {
      id = R.id.questionListImage;
      ImageView questionListImage = ViewBindings.findChildViewById(rootView, id);
      if (questionListImage == null) {
        break missingId;
      }

      id = R.id.questionListNum;
      TextView questionListNum = ViewBindings.findChildViewById(rootView, id);
      if (questionListNum == null) {
        break missingId;
      }

      return new ReEvaluationQuestionListBinding((LinearLayout) rootView, questionListImage,
          questionListNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
