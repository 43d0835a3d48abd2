/*
 * Typed holder for the dialog_manage_devices layout: a title, a close icon, device name, last-seen
 * and action labels, two divider Views, a LinearLayout, a device RecyclerView and a cancel Button,
 * all under a LinearLayout root. inflate builds the tree and passes it to bind, which resolves the
 * ten children one after another in alphabetical field order. The holder is built only when all
 * ten are found; the first missing one ends the search with a NullPointerException carrying its
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogManageDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnManageDeviceCancel;

  /**
   * divider and divider2 are typed as plain View, so bind accepts any view type under those ids
   * and only checks that they are present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView listManageDevices;

  @NonNull
  public final LinearLayout lnrRowView;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtLastSeen;

  @NonNull
  public final TextView txtTitle;

  private DialogManageDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnManageDeviceCancel, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView imgClose, @NonNull RecyclerView listManageDevices,
      @NonNull LinearLayout lnrRowView, @NonNull TextView txtAction, @NonNull TextView txtDeviceName,
      @NonNull TextView txtLastSeen, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnManageDeviceCancel = btnManageDeviceCancel;
    this.divider = divider;
    this.divider2 = divider2;
    this.imgClose = imgClose;
    this.listManageDevices = listManageDevices;
    this.lnrRowView = lnrRowView;
    this.txtAction = txtAction;
    this.txtDeviceName = txtDeviceName;
    this.txtLastSeen = txtLastSeen;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root LinearLayout gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the inflater derive layout params, and the
    // addView below does the attaching. parent must therefore be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_manage_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnManageDeviceCancel;
      Button btnManageDeviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnManageDeviceCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This id uses an underscore while the others are camelCase, so a failure here reports a
      // resource name ending in list_manage_devices rather than the field name.
      id = R.id.list_manage_devices;
      RecyclerView listManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (listManageDevices == null) {
        break missingId;
      }

      id = R.id.lnrRowView;
      LinearLayout lnrRowView = ViewBindings.findChildViewById(rootView, id);
      if (lnrRowView == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtLastSeen;
      TextView txtLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSeen == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded, and the cast requires the root to be a
      // LinearLayout.
      return new DialogManageDevicesBinding((LinearLayout) rootView, btnManageDeviceCancel, divider,
          divider2, imgClose, listManageDevices, lnrRowView, txtAction, txtDeviceName, txtLastSeen,
          txtTitle);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, a missing
    // txtTitle reports a name ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
