/*
 * Gives typed access to the question-paper menu dialog, whose root and nine entries are all
 * LinearLayouts. Inflation goes through bind, which resolves each entry by id in declaration
 * order. The binding is built only when all nine entries exist. Otherwise the first absent id is
 * reported in a NullPointerException. The instance holds final references fixed at bind time, so
 * later code reads fields instead of searching the view tree again.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogQuestionPaperMenuBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The nine public fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each entry is typed as a LinearLayout, so the layout must declare it as one. A different
   * widget class under the same id fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout lnrChangePaper;

  @NonNull
  public final LinearLayout lnrChapterDetails;

  @NonNull
  public final LinearLayout lnrDeletePaper;

  @NonNull
  public final LinearLayout lnrDownload;

  @NonNull
  public final LinearLayout lnrEditDueDate;

  @NonNull
  public final LinearLayout lnrEditOfflinePaper;

  @NonNull
  public final LinearLayout lnrModelAnsPaper;

  @NonNull
  public final LinearLayout lnrQuestionPaperName;

  @NonNull
  public final LinearLayout lntAssignedDate;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private DialogQuestionPaperMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrChangePaper, @NonNull LinearLayout lnrChapterDetails,
      @NonNull LinearLayout lnrDeletePaper, @NonNull LinearLayout lnrDownload,
      @NonNull LinearLayout lnrEditDueDate, @NonNull LinearLayout lnrEditOfflinePaper,
      @NonNull LinearLayout lnrModelAnsPaper, @NonNull LinearLayout lnrQuestionPaperName,
      @NonNull LinearLayout lntAssignedDate) {
    this.rootView = rootView;
    this.lnrChangePaper = lnrChangePaper;
    this.lnrChapterDetails = lnrChapterDetails;
    this.lnrDeletePaper = lnrDeletePaper;
    this.lnrDownload = lnrDownload;
    this.lnrEditDueDate = lnrEditDueDate;
    this.lnrEditOfflinePaper = lnrEditOfflinePaper;
    this.lnrModelAnsPaper = lnrModelAnsPaper;
    this.lnrQuestionPaperName = lnrQuestionPaperName;
    this.lntAssignedDate = lntAssignedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionPaperMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionPaperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested. The parent supplies layout params, and addView
    // below does the attaching exactly once.
    View root = inflater.inflate(R.layout.dialog_question_paper_menu, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as views passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DialogQuestionPaperMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Nine lookups run in order, and break leaves id at the one that failed. For example, if
    // lnrChangePaper through lnrDownload exist but lnrEditDueDate does not, the message names
    // lnrEditDueDate and the remaining four ids are never looked up.
    missingId: {
      id = R.id.lnrChangePaper;
      LinearLayout lnrChangePaper = ViewBindings.findChildViewById(rootView, id);
      if (lnrChangePaper == null) {
        break missingId;
      }

      id = R.id.lnrChapterDetails;
      LinearLayout lnrChapterDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrChapterDetails == null) {
        break missingId;
      }

      id = R.id.lnrDeletePaper;
      LinearLayout lnrDeletePaper = ViewBindings.findChildViewById(rootView, id);
      if (lnrDeletePaper == null) {
        break missingId;
      }

      id = R.id.lnrDownload;
      LinearLayout lnrDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownload == null) {
        break missingId;
      }

      id = R.id.lnrEditDueDate;
      LinearLayout lnrEditDueDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditDueDate == null) {
        break missingId;
      }

      id = R.id.lnrEditOfflinePaper;
      LinearLayout lnrEditOfflinePaper = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditOfflinePaper == null) {
        break missingId;
      }

      id = R.id.lnrModelAnsPaper;
      LinearLayout lnrModelAnsPaper = ViewBindings.findChildViewById(rootView, id);
      if (lnrModelAnsPaper == null) {
        break missingId;
      }

      id = R.id.lnrQuestionPaperName;
      LinearLayout lnrQuestionPaperName = ViewBindings.findChildViewById(rootView, id);
      if (lnrQuestionPaperName == null) {
        break missingId;
      }

      id = R.id.lntAssignedDate;
      LinearLayout lntAssignedDate = ViewBindings.findChildViewById(rootView, id);
      if (lntAssignedDate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Otherwise this cast throws ClassCastException.
      return new DialogQuestionPaperMenuBinding((LinearLayout) rootView, lnrChangePaper,
          lnrChapterDetails, lnrDeletePaper, lnrDownload, lnrEditDueDate, lnrEditOfflinePaper,
          lnrModelAnsPaper, lnrQuestionPaperName, lntAssignedDate);
    }
    // For example, a missing lnrDownload is reported as "com.albebex.app:id/lnrDownload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
