/*
 * Binds the item_student_group_validation layout, exposing grpName as a plain TextView and
 * txtStudentName as an AppCompatTextView under a LinearLayout root. Both inflate overloads feed
 * bind, which finds the two children by ID. If either is missing, bind throws with that ID before
 * any object is built.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

@SuppressWarnings({"unused", "UnnecessaryInitializer"})
public final class ItemStudentGroupValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grpName;

  @NonNull
  public final AppCompatTextView txtStudentName;

  // Private, so instances come only from bind, which has already checked that each argument was
  // found.
  private ItemStudentGroupValidationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView grpName, @NonNull AppCompatTextView txtStudentName) {
    this.rootView = rootView;
    this.grpName = grpName;
    this.txtStudentName = txtStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentGroupValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentGroupValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_group_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentGroupValidationBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.grpName;
      TextView grpName = ViewBindings.findChildViewById(rootView, id);
      if (grpName == null) {
        break missingId;
      }

      id = R.id.txtStudentName;
      // The declared type fixes the generic result of findChildViewById, so a view with this ID
      // that is not an AppCompatTextView throws ClassCastException on assignment.
      AppCompatTextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      return new ItemStudentGroupValidationBinding((LinearLayout) rootView, grpName,
          txtStudentName);
    }
    // id holds whichever of the two IDs failed, grpName being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
