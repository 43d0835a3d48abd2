/*
 * Binds dialog_account_access_blocked. inflate creates a LinearLayout tree, and bind looks up six
 * children in field order: two Buttons, a plain View, two TextViews and an ImageView. Lookup stops
 * at the first absent id. The resulting object only exposes those references and the root; any
 * listeners or text are set by the caller through the public fields.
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

public final class DialogAccountAccessBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnManageDevices;

  @NonNull
  public final Button btnReturnSignIn;

  /**
   * Typed as a plain View, so a widget of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Declared as a TextView, so the lookup accepts a TextView or any subclass at this id.
   */
  @NonNull
  public final TextView edtPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, which passes six non-null children.
   */
  private DialogAccountAccessBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnManageDevices, @NonNull Button btnReturnSignIn, @NonNull View divider,
      @NonNull TextView edtPassword, @NonNull ImageView imgClose, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnManageDevices = btnManageDevices;
    this.btnReturnSignIn = btnReturnSignIn;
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
  public static DialogAccountAccessBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAccessBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root gets parent's layout params without being added; addView
    // below does the adding when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_access_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountAccessBlockedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnManageDevices;
      Button btnManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnManageDevices == null) {
        break missingId;
      }

      id = R.id.btnReturnSignIn;
      Button btnReturnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnSignIn == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared; if both divider and txtTitle are
      // missing, the exception names divider because its check comes first.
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

      return new DialogAccountAccessBlockedBinding((LinearLayout) rootView, btnManageDevices,
          btnReturnSignIn, divider, edtPassword, imgClose, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
