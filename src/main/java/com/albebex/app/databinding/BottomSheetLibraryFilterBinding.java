/*
 * Holds typed references to the eleven required views of the bottom_sheet_library_filter layout,
 * whose root is a NestedScrollView. Inflating goes through the three-argument inflate, which hands
 * the new root to bind; bind can also be called directly on an existing view. Bind searches for
 * each child by resource ID in field-name order. It either builds the binding from all eleven or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetLibraryFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as NestedScrollView so callers can use scroll methods
   * without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLayout1;

  @NonNull
  public final RelativeLayout relTypeLayout;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHomework;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuestionpaper;

  @NonNull
  public final TextView txtSelectedDate;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so every instance comes from bind and every field holds a view that bind found
   * non-null.
   */
  private BottomSheetLibraryFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnFilter, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relLayout1, @NonNull RelativeLayout relTypeLayout,
      @NonNull TextView txtClear, @NonNull TextView txtDate, @NonNull TextView txtHomework,
      @NonNull TextView txtName, @NonNull TextView txtQuestionpaper,
      @NonNull TextView txtSelectedDate, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.recyclerView = recyclerView;
    this.relLayout1 = relLayout1;
    this.relTypeLayout = relTypeLayout;
    this.txtClear = txtClear;
    this.txtDate = txtDate;
    this.txtHomework = txtHomework;
    this.txtName = txtName;
    this.txtQuestionpaper = txtQuestionpaper;
    this.txtSelectedDate = txtSelectedDate;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLibraryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; here parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_library_filter, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when asked; a true flag with a null parent throws a
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLibraryFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return below, leaving id at the lookup that
    // failed.
    missingId: {
      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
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

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_homework;
      TextView txtHomework = ViewBindings.findChildViewById(rootView, id);
      if (txtHomework == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_questionpaper;
      TextView txtQuestionpaper = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionpaper == null) {
        break missingId;
      }

      id = R.id.txt_selected_date;
      TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type throws
      // ClassCastException after all children were found.
      return new BottomSheetLibraryFilterBinding((NestedScrollView) rootView, btnFilter,
          recyclerView, relLayout1, relTypeLayout, txtClear, txtDate, txtHomework, txtName,
          txtQuestionpaper, txtSelectedDate, txtType);
    }
    // For example, with txt_date and txt_type both missing, the search stops at txt_date, so only
    // that ID's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
