/*
 * Binds the bottom_sheet_pending_evaluation layout to eight typed child references plus a
 * RelativeLayout root. inflate builds the tree and always ends in bind, which looks up each child
 * by id. bind either returns a complete binding or throws naming the first id it could not find.
 * The fields are final and set once, so the binding never changes after construction.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetPendingEvaluationBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind fails with ClassCastException if the root of the tree it
   * is given is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final AppCompatImageView imgTypeClose;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLayout1;

  @NonNull
  public final AppCompatTextView txtQuestion;

  @NonNull
  public final AppCompatTextView txtQuestionNo;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null
   * views.
   */
  private BottomSheetPendingEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chkBox, @NonNull AppCompatImageView imgTypeClose,
      @NonNull RelativeLayout layTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relLayout1, @NonNull AppCompatTextView txtQuestion,
      @NonNull AppCompatTextView txtQuestionNo, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.chkBox = chkBox;
    this.imgTypeClose = imgTypeClose;
    this.layTitle = layTitle;
    this.recyclerView = recyclerView;
    this.relLayout1 = relLayout1;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNo = txtQuestionNo;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPendingEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPendingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. The parent only supplies
    // layout params, and the manual addView below attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_pending_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so the reported id is the earliest missing one, starting
   * from chk_box.
   */
  @NonNull
  public static BottomSheetPendingEvaluationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chk_box;
      AppCompatCheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
      if (chkBox == null) {
        break missingId;
      }

      // Uses the same imgTypeClose id as the library filter sheet. Each binding searches only
      // inside its own rootView, so the two never clash.
      id = R.id.imgTypeClose;
      AppCompatImageView imgTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeClose == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // The field is recyclerView but the id looked up is recycler_view. Renaming either side of
      // the layout must follow this line.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_layout1;
      RelativeLayout relLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relLayout1 == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment.
      // A view of another class under this id throws ClassCastException instead of breaking out.
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestionNo;
      AppCompatTextView txtQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after every child was found.
      return new BottomSheetPendingEvaluationBinding((RelativeLayout) rootView, chkBox, imgTypeClose,
          layTitle, recyclerView, relLayout1, txtQuestion, txtQuestionNo, txtType);
    }
    // Builds the message from the id left by the last assignment, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
