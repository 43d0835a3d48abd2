/*
 * Holds typed references to the views of the dialog_group_validation layout: a student list, a
 * delete message, two buttons and a LinearLayout, all under a RelativeLayout root. The inflate
 * overloads create the view tree and hand it to bind, which resolves all five children by id in a
 * fixed order. The first one not found stops the search and its name becomes the exception text,
 * so a half-filled holder is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogGroupValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelWork;

  @NonNull
  public final AppCompatButton btnDeleteWork;

  @NonNull
  public final RecyclerView listGrpStudents;

  @NonNull
  public final LinearLayout lnrTwoButton;

  @NonNull
  public final TextView txtDeleteWork;

  private DialogGroupValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancelWork, @NonNull AppCompatButton btnDeleteWork,
      @NonNull RecyclerView listGrpStudents, @NonNull LinearLayout lnrTwoButton,
      @NonNull TextView txtDeleteWork) {
    this.rootView = rootView;
    this.btnCancelWork = btnCancelWork;
    this.btnDeleteWork = btnDeleteWork;
    this.listGrpStudents = listGrpStudents;
    this.lnrTwoButton = lnrTwoButton;
    this.txtDeleteWork = txtDeleteWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same attached tree,
    // but the inflated root is returned rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_group_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupValidationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both btnCancelWork and txtDeleteWork are absent, the
      // message names btnCancelWork only.
      id = R.id.btnCancelWork;
      AppCompatButton btnCancelWork = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWork == null) {
        break missingId;
      }

      id = R.id.btnDeleteWork;
      AppCompatButton btnDeleteWork = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteWork == null) {
        break missingId;
      }

      id = R.id.listGrpStudents;
      RecyclerView listGrpStudents = ViewBindings.findChildViewById(rootView, id);
      if (listGrpStudents == null) {
        break missingId;
      }

      id = R.id.lnrTwoButton;
      LinearLayout lnrTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (lnrTwoButton == null) {
        break missingId;
      }

      id = R.id.txtDeleteWork;
      TextView txtDeleteWork = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteWork == null) {
        break missingId;
      }

      return new DialogGroupValidationBinding((RelativeLayout) rootView, btnCancelWork,
          btnDeleteWork, listGrpStudents, lnrTwoButton, txtDeleteWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
