/*
 * Wraps the item_mc_test layout as typed view references. inflate builds the view tree from the
 * layout resource and then calls bind. bind looks up nine required descendants by id and passes
 * them, with the RelativeLayout root, to the private constructor. The object keeps only these
 * final references and does no work after construction. Either entry point throws if the layout
 * lacks a required view or has a root of the wrong type.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMcTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgChapterCount;

  @NonNull
  public final FrameLayout imgThumbRecentTest;

  @NonNull
  public final LinearLayout lnrDetail;

  @NonNull
  public final AppCompatTextView txtChapter;

  @NonNull
  public final AppCompatTextView txtChapterCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMark;

  @NonNull
  public final TextView txtWorkName;

  private ItemMcTestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgChapterCount, @NonNull FrameLayout imgThumbRecentTest,
      @NonNull LinearLayout lnrDetail, @NonNull AppCompatTextView txtChapter,
      @NonNull AppCompatTextView txtChapterCount, @NonNull TextView txtDate,
      @NonNull TextView txtDuration, @NonNull TextView txtMark, @NonNull TextView txtWorkName) {
    this.rootView = rootView;
    this.imgChapterCount = imgChapterCount;
    this.imgThumbRecentTest = imgThumbRecentTest;
    this.lnrDetail = lnrDetail;
    this.txtChapter = txtChapter;
    this.txtChapterCount = txtChapterCount;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
    this.txtMark = txtMark;
    this.txtWorkName = txtWorkName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root have no parent to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when the caller asks to attach. The parent is then used
    // only to build layout params, and the inflater returns the layout root rather than the
    // parent. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_mc_test, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcTestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.imgChapterCount;
      AppCompatImageView imgChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (imgChapterCount == null) {
        break missingId;
      }

      id = R.id.imgThumbRecentTest;
      FrameLayout imgThumbRecentTest = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbRecentTest == null) {
        break missingId;
      }

      id = R.id.lnrDetail;
      LinearLayout lnrDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetail == null) {
        break missingId;
      }

      id = R.id.txtChapter;
      AppCompatTextView txtChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtChapter == null) {
        break missingId;
      }

      id = R.id.txtChapterCount;
      AppCompatTextView txtChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMark;
      TextView txtMark = ViewBindings.findChildViewById(rootView, id);
      if (txtMark == null) {
        break missingId;
      }

      id = R.id.txtWorkName;
      TextView txtWorkName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemMcTestBinding((RelativeLayout) rootView, imgChapterCount, imgThumbRecentTest,
          lnrDetail, txtChapter, txtChapterCount, txtDate, txtDuration, txtMark, txtWorkName);
    }
    // Reached only through a break. Lookups run in declaration order, so if both txtDate and
    // txtMark are absent, id stays R.id.txtDate and only that view is named. getResourceName
    // returns the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
