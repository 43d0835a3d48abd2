/*
 * Builds a binding for the dialog_remove_devices layout, either by inflating it or by wrapping a
 * root that is already inflated. Both inflate overloads end in bind, so every path runs the same
 * id checks. A missing child throws a NullPointerException that names its id, so no half-filled
 * binding is ever returned. The root must be a LinearLayout, because bind casts it to one.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemoveDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRemoveCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView edtPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitle;

  private DialogRemoveDevicesBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRemoveCancel, @NonNull View divider, @NonNull TextView edtPassword,
      @NonNull ImageView imgClose, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRemoveCancel = btnRemoveCancel;
    this.divider = divider;
    this.edtPassword = edtPassword;
    this.imgClose = imgClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it. Attaching is
    // done by hand below, because inflating with attach set would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_remove_devices, parent, false);
    // If attachToParent is true, parent must not be null, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveDevicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves the labelled block and skips the return, so only a failed lookup reaches
    // the throw, with id still holding the id that was tried last. For example, if btnAgree is
    // found but btnRemoveCancel is not, the message ends in a name of the form
    // package:id/btnRemoveCancel.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRemoveCancel;
      Button btnRemoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogRemoveDevicesBinding((LinearLayout) rootView, btnAgree, btnRemoveCancel,
          divider, edtPassword, imgClose, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
