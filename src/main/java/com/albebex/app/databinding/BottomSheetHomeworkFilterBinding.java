/*
 * Holds typed references to the twelve required views of the bottom_sheet_homework_filter layout,
 * whose root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods or call bind on a view they already have. Both paths end in bind, which finds each child
 * by resource ID in field-name order. If every lookup succeeds, the views are passed to the
 * private constructor and stored in final fields; otherwise bind throws, naming the first missing
 * ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetHomeworkFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers get the root without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTypeClose;

  @NonNull
  public final LinearLayout lnrHomework;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLayout1;

  @NonNull
  public final RelativeLayout relTypeLayout;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtHomework;

  @NonNull
  public final TextView txtMeeting;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOffline;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind calls this, after confirming that all twelve lookups returned non-null views.
   */
  private BottomSheetHomeworkFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTypeClose, @NonNull LinearLayout lnrHomework,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relLayout1,
      @NonNull RelativeLayout relTypeLayout, @NonNull TextView txtClear,
      @NonNull TextView txtHomework, @NonNull TextView txtMeeting, @NonNull TextView txtName,
      @NonNull TextView txtOffline, @NonNull TextView txtOnline, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgTypeClose = imgTypeClose;
    this.lnrHomework = lnrHomework;
    this.recyclerView = recyclerView;
    this.relLayout1 = relLayout1;
    this.relTypeLayout = relTypeLayout;
    this.txtClear = txtClear;
    this.txtHomework = txtHomework;
    this.txtMeeting = txtMeeting;
    this.txtName = txtName;
    this.txtOffline = txtOffline;
    this.txtOnline = txtOnline;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeworkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent there are no container layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeworkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root. The optional addView
    // below attaches it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_homework_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeworkFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks straight to the code after this block, so later IDs are never
    // searched.
    missingId: {
      id = R.id.img_type_close;
      AppCompatImageView imgTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeClose == null) {
        break missingId;
      }

      // The ID here is lnrHomework in camel case, unlike the snake_case IDs around it; the lookup
      // order still follows field names.
      id = R.id.lnrHomework;
      LinearLayout lnrHomework = ViewBindings.findChildViewById(rootView, id);
      if (lnrHomework == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_layout1;
      RelativeLayout relLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relLayout1 == null) {
        break missingId;
      }

      id = R.id.rel_type_Layout;
      RelativeLayout relTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relTypeLayout == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_homework;
      TextView txtHomework = ViewBindings.findChildViewById(rootView, id);
      if (txtHomework == null) {
        break missingId;
      }

      id = R.id.txt_meeting;
      TextView txtMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtMeeting == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_offline;
      TextView txtOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtOffline == null) {
        break missingId;
      }

      id = R.id.txt_online;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new BottomSheetHomeworkFilterBinding((RelativeLayout) rootView, imgTypeClose,
          lnrHomework, recyclerView, relLayout1, relTypeLayout, txtClear, txtHomework, txtMeeting,
          txtName, txtOffline, txtOnline, txtType);
    }
    // For example, if txt_offline is the first missing ID in the order above, id still holds it
    // here and the message names that resource, even if txt_online and txt_type are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
