/*
 * Exposes the views of a content options dialog, with assign, download and share rows, as typed
 * fields. The single-argument inflate supplies a null parent; the three-argument form inflates the
 * layout and attaches it only on request, then both reach bind. bind looks up eight required
 * children by id, stops at the first one missing and throws with that id's resource name. If all
 * are found, it returns a holder built around the root LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogContentOptionsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires the tree's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayout lnrAssign;

  @NonNull
  public final LinearLayout lnrDownload;

  @NonNull
  public final LinearLayout lnrShare;

  @NonNull
  public final TextView txtAssign;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtShare;

  /**
   * Reached only from bind once all eight lookups have succeeded, so none of the fields can be
   * null.
   */
  private DialogContentOptionsBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatImageView imgDownload,
                                      @NonNull AppCompatImageView imgShare,
                                      @NonNull LinearLayout lnrAssign,
                                      @NonNull LinearLayout lnrDownload,
                                      @NonNull LinearLayout lnrShare,
                                      @NonNull TextView txtAssign,
                                      @NonNull TextView txtDownload,
                                      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.lnrAssign = lnrAssign;
    this.lnrDownload = lnrDownload;
    this.lnrShare = lnrShare;
    this.txtAssign = txtAssign;
    this.txtDownload = txtDownload;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses the parent only for layout params
    // and attachment happens through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_content_options, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup; falling out of the block means a required view was
    // missing.
    missingId: {
      // id is reassigned before each lookup, so on a break it names the view that was absent, for
      // example R.id.lnr_share if only the share row is missing.
      id = R.id.img_download;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lnr_assign;
      LinearLayout lnrAssign = ViewBindings.findChildViewById(rootView, id);
      if (lnrAssign == null) {
        break missingId;
      }

      id = R.id.lnr_download;
      LinearLayout lnrDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownload == null) {
        break missingId;
      }

      id = R.id.lnr_share;
      LinearLayout lnrShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrShare == null) {
        break missingId;
      }

      id = R.id.txt_assign;
      TextView txtAssign = ViewBindings.findChildViewById(rootView, id);
      if (txtAssign == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; the three LinearLayout rows and three
      // TextViews share types, so a mix-up would not fail to compile.
      return new DialogContentOptionsBinding((LinearLayout) rootView, imgDownload, imgShare,
          lnrAssign, lnrDownload, lnrShare, txtAssign, txtDownload, txtShare);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
