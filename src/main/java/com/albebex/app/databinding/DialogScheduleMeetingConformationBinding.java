/*
 * Wraps the dialog_schedule_meeting_conformation layout: two AppCompat buttons, a LinearLayout and
 * three text views, with a RelativeLayout root. Inflating goes through the three-argument inflate,
 * which always ends in bind. bind checks six ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so no partial binding is returned.
 * getRoot is typed as RelativeLayout to match the cast done in bind.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogScheduleMeetingConformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout lnrButton;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private DialogScheduleMeetingConformationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull LinearLayout lnrButton, @NonNull TextView successMessage,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.lnrButton = lnrButton;
    this.successMessage = successMessage;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleMeetingConformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleMeetingConformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root that bind searches. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_schedule_meeting_conformation, parent, false);
    if (attachToParent) {
      // With attachToParent set, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleMeetingConformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks here with id left at the failing id. For example, a layout that
    // has btnCancel and btnSubmit but no lnrButton makes the exception name lnrButton's resource.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lnrButton;
      LinearLayout lnrButton = ViewBindings.findChildViewById(rootView, id);
      if (lnrButton == null) {
        break missingId;
      }

      // The resource id is success_message while the field is successMessage. A missing-view
      // message reports the resource name with its underscore.
      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six children are found.
      return new DialogScheduleMeetingConformationBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, lnrButton, successMessage, txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
