/*
 * Binds the bottom_sheet_sort_group layout: a LinearLayout root and six AppCompatTextView
 * children. inflate creates the tree and passes its root to bind, which finds the children by id
 * in the order declared. bind constructs the binding only when every lookup succeeds, and
 * otherwise throws with the name of the first missing id. The stored references are final and
 * never reassigned.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSortGroupBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so the tree given to bind must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child here is typed AppCompatTextView. A plain TextView under one of these ids would
   * fail the implicit cast when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView txtClear;

  @NonNull
  public final AppCompatTextView txtResultAsc;

  @NonNull
  public final AppCompatTextView txtResultDesc;

  @NonNull
  public final AppCompatTextView txtRollnoAsc;

  @NonNull
  public final AppCompatTextView txtRollnoDesc;

  @NonNull
  public final AppCompatTextView txtType;

  private BottomSheetSortGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtClear, @NonNull AppCompatTextView txtResultAsc,
      @NonNull AppCompatTextView txtResultDesc, @NonNull AppCompatTextView txtRollnoAsc,
      @NonNull AppCompatTextView txtRollnoDesc, @NonNull AppCompatTextView txtType) {
    this.rootView = rootView;
    this.txtClear = txtClear;
    this.txtResultAsc = txtResultAsc;
    this.txtResultDesc = txtResultDesc;
    this.txtRollnoAsc = txtRollnoAsc;
    this.txtRollnoDesc = txtRollnoDesc;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is returned. The
    // parent only supplies layout params, and if attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start at txtClear and end at txtType, so a layout missing both txt_result_asc and
   * txtType reports only txt_result_asc.
   */
  @NonNull
  public static BottomSheetSortGroupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This sheet's clear label uses the id txtClear, while the library filter sheet looks up
      // txt_clear. The two layouts use different ids for fields with the same name.
      id = R.id.txtClear;
      AppCompatTextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // was not found.
      id = R.id.txt_result_asc;
      AppCompatTextView txtResultAsc = ViewBindings.findChildViewById(rootView, id);
      if (txtResultAsc == null) {
        break missingId;
      }

      id = R.id.txt_result_desc;
      AppCompatTextView txtResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDesc == null) {
        break missingId;
      }

      id = R.id.txt_rollno_asc;
      AppCompatTextView txtRollnoAsc = ViewBindings.findChildViewById(rootView, id);
      if (txtRollnoAsc == null) {
        break missingId;
      }

      id = R.id.txt_rollno_desc;
      AppCompatTextView txtRollnoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRollnoDesc == null) {
        break missingId;
      }

      id = R.id.txtType;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found, so a wrong root
      // type is reported after any missing child.
      return new BottomSheetSortGroupBinding((LinearLayout) rootView, txtClear, txtResultAsc,
          txtResultDesc, txtRollnoAsc, txtRollnoDesc, txtType);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
