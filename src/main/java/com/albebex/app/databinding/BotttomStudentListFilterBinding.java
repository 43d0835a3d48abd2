/*
 * Wraps the botttom_student_list_filter layout so callers get typed references to its two recycler
 * lists, its close icon and its three text controls without repeated id lookups. Both inflate
 * paths end in bind. bind finds every child by id and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it casts the root to NestedScrollView and builds
 * an immutable holder. Inflation always passes false for attachment and adds the view by hand
 * afterwards, so bind receives the layout's own root rather than the parent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BotttomStudentListFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView classListFilter;

  @NonNull
  public final AppCompatImageView imgTypeClose;

  @NonNull
  public final RecyclerView sectionListFilter;

  @NonNull
  public final AppCompatTextView txtClear;

  @NonNull
  public final AppCompatTextView txtFirstToLast;

  /**
   * Unlike txtFirstToLast, this field is typed as a plain TextView, so AppCompat-specific methods
   * need a cast.
   */
  @NonNull
  public final TextView txtLastToFirst;

  private BotttomStudentListFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView classListFilter, @NonNull AppCompatImageView imgTypeClose,
      @NonNull RecyclerView sectionListFilter, @NonNull AppCompatTextView txtClear,
      @NonNull AppCompatTextView txtFirstToLast, @NonNull TextView txtLastToFirst) {
    this.rootView = rootView;
    this.classListFilter = classListFilter;
    this.imgTypeClose = imgTypeClose;
    this.sectionListFilter = sectionListFilter;
    this.txtClear = txtClear;
    this.txtFirstToLast = txtFirstToLast;
    this.txtLastToFirst = txtLastToFirst;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BotttomStudentListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // must set them or rely on the container the view is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomStudentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params from the
    // parent without adding the view. Attaching here would make inflate return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.botttom_student_list_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so true must be
      // paired with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomStudentListFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.class_list_filter;
      RecyclerView classListFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (classListFilter == null) {
        break missingId;
      }

      id = R.id.img_type_close;
      AppCompatImageView imgTypeClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTypeClose == null) {
        break missingId;
      }

      id = R.id.section_list_filter;
      RecyclerView sectionListFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sectionListFilter == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      AppCompatTextView txtClear = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_first_to_last;
      AppCompatTextView txtFirstToLast = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFirstToLast == null) {
        break missingId;
      }

      id = R.id.txt_last_to_first;
      TextView txtLastToFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLastToFirst == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type fails with
      // ClassCastException even when all six children were found.
      return new BotttomStudentListFilterBinding((NestedScrollView) rootView, classListFilter,
          imgTypeClose, sectionListFilter, txtClear, txtFirstToLast, txtLastToFirst);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
