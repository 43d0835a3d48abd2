/*
 * Binds the question-paper dialog layout held in a LinearLayout root. It exposes a back control,
 * four status icons, a RecyclerView and two labels as final, non-null fields. Both inflate
 * overloads funnel into bind, which finds each view by id in a fixed order and only then builds
 * the instance. The first id that cannot be found aborts with a NullPointerException carrying that
 * id's resource name, so no partial result is ever returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogQuestionPaperArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dialogBackPress;

  @NonNull
  public final ImageView imgAttempted;

  @NonNull
  public final ImageView imgFlagged;

  @NonNull
  public final ImageView imgSkipped;

  @NonNull
  public final ImageView imgUnattempted;

  /**
   * The binding only locates this list. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtFlagged;

  @NonNull
  public final TextView txtSkipped;

  private DialogQuestionPaperArBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dialogBackPress, @NonNull ImageView imgAttempted,
      @NonNull ImageView imgFlagged, @NonNull ImageView imgSkipped,
      @NonNull ImageView imgUnattempted, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtFlagged, @NonNull TextView txtSkipped) {
    this.rootView = rootView;
    this.dialogBackPress = dialogBackPress;
    this.imgAttempted = imgAttempted;
    this.imgFlagged = imgFlagged;
    this.imgSkipped = imgSkipped;
    this.imgUnattempted = imgUnattempted;
    this.recyclerView = recyclerView;
    this.txtFlagged = txtFlagged;
    this.txtSkipped = txtSkipped;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionPaperArBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionPaperArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching. Layout params come from the parent, while the addView
    // call below controls attachment.
    View root = inflater.inflate(R.layout.dialog_question_paper_ar, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionPaperArBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed. For example, id is R.id.imgSkipped if the first four views exist but that one does
    // not.
    missingId: {
      id = R.id.dialogBackPress;
      AppCompatImageView dialogBackPress = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackPress == null) {
        break missingId;
      }

      id = R.id.imgAttempted;
      ImageView imgAttempted = ViewBindings.findChildViewById(rootView, id);
      if (imgAttempted == null) {
        break missingId;
      }

      id = R.id.imgFlagged;
      ImageView imgFlagged = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagged == null) {
        break missingId;
      }

      id = R.id.imgSkipped;
      ImageView imgSkipped = ViewBindings.findChildViewById(rootView, id);
      if (imgSkipped == null) {
        break missingId;
      }

      id = R.id.imgUnattempted;
      ImageView imgUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (imgUnattempted == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtFlagged;
      TextView txtFlagged = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagged == null) {
        break missingId;
      }

      id = R.id.txtSkipped;
      TextView txtSkipped = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipped == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new DialogQuestionPaperArBinding((LinearLayout) rootView, dialogBackPress,
          imgAttempted, imgFlagged, imgSkipped, imgUnattempted, recyclerView, txtFlagged,
          txtSkipped);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
