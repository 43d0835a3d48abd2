/*
 * Gives typed access to the six required views of the meeting link dialog, whose root is a
 * RelativeLayout. inflate creates the tree without attaching it, adds it to the parent if asked,
 * and passes the root to bind. bind resolves each view in a fixed order and throws on the first
 * missing one, naming its resource. As a result, every public field of a returned binding is
 * non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogZoomMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtZoomLink;

  @NonNull
  public final AppCompatImageView imgClearLink;

  @NonNull
  public final LinearLayout lnrTwoButton;

  @NonNull
  public final TextView txtTitle;

  private DialogZoomMeetingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText edtZoomLink, @NonNull AppCompatImageView imgClearLink,
      @NonNull LinearLayout lnrTwoButton, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtZoomLink = edtZoomLink;
    this.imgClearLink = imgClearLink;
    this.lnrTwoButton = lnrTwoButton;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params here. The view is added by hand below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_zoom_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first and breaks out on null, so the error path reports the first
    // absent view in this order. For example, if btnCancel and btnSubmit are found but edtZoomLink
    // is missing, id equals R.id.edtZoomLink when the break runs, and that name goes into the
    // message.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtZoomLink;
      AppCompatEditText edtZoomLink = ViewBindings.findChildViewById(rootView, R.id.edtZoomLink);
      if (edtZoomLink == null) {
        break missingId;
      }

      id = R.id.imgClearLink;
      AppCompatImageView imgClearLink = ViewBindings.findChildViewById(rootView, R.id.imgClearLink);
      if (imgClearLink == null) {
        break missingId;
      }

      id = R.id.lnrTwoButton;
      LinearLayout lnrTwoButton = ViewBindings.findChildViewById(rootView, R.id.lnrTwoButton);
      if (lnrTwoButton == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout; another root type fails with ClassCastException.
      return new DialogZoomMeetingBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          edtZoomLink, imgClearLink, lnrTwoButton, txtTitle);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
