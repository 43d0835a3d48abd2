/*
 * Binds the item_header_camera_gallery layout, whose root is a RelativeLayout, to its image, edit
 * and delete views, two containers and a name label. inflate inflates without attaching, adds the
 * root to the parent only on request, and then calls bind. bind looks up the six child ids in
 * order and throws on the first one missing. The root is exposed twice, as the private rootView
 * returned by getRoot and as the public lnrMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemHeaderCameraGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cgImage;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final FrameLayout lnr1;

  @NonNull
  public final LinearLayout lnrEdit;

  @NonNull
  public final RelativeLayout lnrMain;

  @NonNull
  public final TextView txtName;

  /**
   * Receives the same RelativeLayout twice, as rootView and as lnrMain.
   */
  private ItemHeaderCameraGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cgImage, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgEdit, @NonNull FrameLayout lnr1,
      @NonNull LinearLayout lnrEdit, @NonNull RelativeLayout lnrMain, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cgImage = cgImage;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.lnr1 = lnr1;
    this.lnrEdit = lnrEdit;
    this.lnrMain = lnrMain;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can use its layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_header_camera_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCameraGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is written before its lookup, so after a break id names the view that was missing.
    // For example, if lnrEdit is absent, the check stops there and the message names lnrEdit.
    missingId: {
      id = R.id.cgImage;
      AppCompatImageView cgImage = ViewBindings.findChildViewById(rootView, id);
      if (cgImage == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.lnr1;
      FrameLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.lnrEdit;
      LinearLayout lnrEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnrEdit == null) {
        break missingId;
      }

      // lnrMain needs no lookup because it is the root view itself; no id is set here, so a later
      // failure still reports txt_name.
      RelativeLayout lnrMain = (RelativeLayout) rootView;

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise it throws ClassCastException before the
      // binding is built.
      return new ItemHeaderCameraGalleryBinding((RelativeLayout) rootView, cgImage, imgDelete,
          imgEdit, lnr1, lnrEdit, lnrMain, txtName);
    }
    // Turns the numeric id held in id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
