/*
 * Gives typed access to fifteen child views of the item_timeline_homework_result layout under a
 * LinearLayout root: two AppCompatButtons, two AppCompatImageViews, a CircleImageView, a
 * LinearLayout, two TextViews and seven AppCompatTextViews. Each inflate overload inflates the
 * layout and passes its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind finds the children by id in a fixed order, throws naming the first absent one,
 * and otherwise hands all fifteen to the private constructor. No state is kept beyond these final
 * view references.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTimelineHomeworkResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot, taken from the view bind received after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two button fields are filled first in bind's order; like every field here they are public
   * and final, so callers may set listeners or text but not swap the view.
   */
  @NonNull
  public final AppCompatButton btnModelAnsPaper;

  @NonNull
  public final AppCompatButton btnReEvaluate;

  @NonNull
  public final AppCompatImageView imgPdf;

  @NonNull
  public final AppCompatImageView imgPerQuestion;

  /**
   * CircleImageView is the app's own class from customview.circleImageCropper; a view of another
   * class under imgProfile makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lnrMarks;

  /**
   * Typed as plain TextView, as is txtDate, while the other text fields are AppCompatTextView; the
   * declared type must be one the view under this id can be cast to.
   */
  @NonNull
  public final TextView roundedOff;

  @NonNull
  public final AppCompatTextView txtAction;

  @NonNull
  public final AppCompatTextView txtAssignee;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtMarks;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Private; bind is its only caller. Seven parameters are AppCompatTextView, so a swap in bind's
   * call would compile yet link a field to the wrong view.
   */
  private ItemTimelineHomeworkResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnModelAnsPaper, @NonNull AppCompatButton btnReEvaluate,
      @NonNull AppCompatImageView imgPdf, @NonNull AppCompatImageView imgPerQuestion,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout lnrMarks,
      @NonNull TextView roundedOff, @NonNull AppCompatTextView txtAction,
      @NonNull AppCompatTextView txtAssignee, @NonNull TextView txtDate,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtItem,
      @NonNull AppCompatTextView txtMarks, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.btnModelAnsPaper = btnModelAnsPaper;
    this.btnReEvaluate = btnReEvaluate;
    this.imgPdf = imgPdf;
    this.imgPerQuestion = imgPerQuestion;
    this.imgProfile = imgProfile;
    this.lnrMarks = lnrMarks;
    this.roundedOff = roundedOff;
    this.txtAction = txtAction;
    this.txtAssignee = txtAssignee;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtItem = txtItem;
    this.txtMarks = txtMarks;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineHomeworkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineHomeworkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached, when asked, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_timeline_homework_result, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineHomeworkResultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run buttons first and txtTime last; with btnReEvaluate and txtTime both missing,
      // the message names btnReEvaluate.
      id = R.id.btnModelAnsPaper;
      AppCompatButton btnModelAnsPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnModelAnsPaper == null) {
        break missingId;
      }

      id = R.id.btnReEvaluate;
      AppCompatButton btnReEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnReEvaluate == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      AppCompatImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.imgPerQuestion;
      AppCompatImageView imgPerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgPerQuestion == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lnrMarks;
      LinearLayout lnrMarks = ViewBindings.findChildViewById(rootView, id);
      if (lnrMarks == null) {
        break missingId;
      }

      // Plain TextView lookup; reaching here means both buttons, both image views, imgProfile and
      // lnrMarks were found.
      id = R.id.roundedOff;
      TextView roundedOff = ViewBindings.findChildViewById(rootView, id);
      if (roundedOff == null) {
        break missingId;
      }

      id = R.id.txtAction;
      AppCompatTextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtAssignee;
      AppCompatTextView txtAssignee = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignee == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtItem;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtMarks;
      AppCompatTextView txtMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMarks == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed; the root cast throws ClassCastException if the
      // top-level view is not a LinearLayout.
      return new ItemTimelineHomeworkResultBinding((LinearLayout) rootView, btnModelAnsPaper,
          btnReEvaluate, imgPdf, imgPerQuestion, imgProfile, lnrMarks, roundedOff, txtAction,
          txtAssignee, txtDate, txtDescription, txtItem, txtMarks, txtName, txtTime);
    }
    // Turns the int id into its full resource name so the exception names the view, for example
    // ending in id/txtMarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
