/*
 * Holds typed references to the views of the item_chapter_wise_weightage layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which looks up eight child
 * IDs in a fixed order and builds the object only when every one is found. The first ID that is
 * not found ends the search and becomes a NullPointerException naming that resource, so a layout
 * that drops or renames one of these views fails at bind time. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemChapterWiseWeightageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView expandableListView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout lnrBmssHeader;

  @NonNull
  public final LinearLayout lnrData;

  @NonNull
  public final LinearLayout lnrTop;

  @NonNull
  public final TextView tvBmssHeader;

  @NonNull
  public final TextView txtInstitute;

  @NonNull
  public final TextView txtSubject;

  private ItemChapterWiseWeightageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView expandableListView, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout lnrBmssHeader, @NonNull LinearLayout lnrData,
      @NonNull LinearLayout lnrTop, @NonNull TextView tvBmssHeader, @NonNull TextView txtInstitute,
      @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.ivArrow = ivArrow;
    this.lnrBmssHeader = lnrBmssHeader;
    this.lnrData = lnrData;
    this.lnrTop = lnrTop;
    this.tvBmssHeader = tvBmssHeader;
    this.txtInstitute = txtInstitute;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterWiseWeightageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterWiseWeightageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater size the root with the parent's layout
    // params and leaves attaching to the step below. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.item_chapter_wise_weightage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterWiseWeightageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it searched for, and
    // the error path below turns that ID into a message.
    missingId: {
      id = R.id.expandable_list_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      RecyclerView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lnr_bmss_header;
      LinearLayout lnrBmssHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnrBmssHeader == null) {
        break missingId;
      }

      id = R.id.lnr_data;
      LinearLayout lnrData = ViewBindings.findChildViewById(rootView, id);
      if (lnrData == null) {
        break missingId;
      }

      id = R.id.lnr_top;
      LinearLayout lnrTop = ViewBindings.findChildViewById(rootView, id);
      if (lnrTop == null) {
        break missingId;
      }

      id = R.id.tv_bmss_header;
      TextView tvBmssHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBmssHeader == null) {
        break missingId;
      }

      id = R.id.txt_institute;
      TextView txtInstitute = ViewBindings.findChildViewById(rootView, id);
      if (txtInstitute == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemChapterWiseWeightageBinding((LinearLayout) rootView, expandableListView,
          ivArrow, lnrBmssHeader, lnrData, lnrTop, tvBmssHeader, txtInstitute, txtSubject);
    }
    // Reached only through a break. getResourceName gives the full form, e.g.
    // "com.albebex.app:id/iv_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
