/*
 * Wraps the bottom_sheet_add_external_dialog layout as a view binding with thirteen required child
 * views: a RecyclerView, an EditText, image views, text views, LinearLayout containers and a
 * ProgressBar. inflate builds the view tree and hands its root to bind, which resolves each child
 * by id in a fixed order. All thirteen must exist before the constructor runs, so every field of a
 * returned binding is non-null. The first missing view stops the lookup with a
 * NullPointerException that carries its resource name.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetAddExternalDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind assumes it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachlinkRv;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText edtExternallinks;

  @NonNull
  public final ImageView imagePostSet;

  @NonNull
  public final AppCompatImageView imgAttach;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final LinearLayout infoWrap;

  @NonNull
  public final LinearLayout linkContentPreview;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final LinearLayout titleWrap;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView urlTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BottomSheetAddExternalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachlinkRv, @NonNull AppCompatImageView close,
      @NonNull TextView description, @NonNull EditText edtExternallinks,
      @NonNull ImageView imagePostSet, @NonNull AppCompatImageView imgAttach,
      @NonNull AppCompatImageView imgTick, @NonNull LinearLayout infoWrap,
      @NonNull LinearLayout linkContentPreview, @NonNull ProgressBar previewProgress,
      @NonNull LinearLayout titleWrap, @NonNull TextView url, @NonNull TextView urlTitle) {
    this.rootView = rootView;
    this.attachlinkRv = attachlinkRv;
    this.close = close;
    this.description = description;
    this.edtExternallinks = edtExternallinks;
    this.imagePostSet = imagePostSet;
    this.imgAttach = imgAttach;
    this.imgTick = imgTick;
    this.infoWrap = infoWrap;
    this.linkContentPreview = linkContentPreview;
    this.previewProgress = previewProgress;
    this.titleWrap = titleWrap;
    this.url = url;
    this.urlTitle = urlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddExternalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddExternalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself; the view is
    // attached below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_external_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddExternalDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the views are passed to the constructor, and id is overwritten
    // before each one so that a break reports the right name.
    missingId: {
      id = R.id.attachlinkRv;
      RecyclerView attachlinkRv = ViewBindings.findChildViewById(rootView, id);
      if (attachlinkRv == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Resource ids use the layout's underscore names while the fields are camelCase; for
      // example, R.id.edt_externallinks binds to edtExternallinks.
      id = R.id.edt_externallinks;
      EditText edtExternallinks = ViewBindings.findChildViewById(rootView, id);
      if (edtExternallinks == null) {
        break missingId;
      }

      id = R.id.imagePostSet;
      ImageView imagePostSet = ViewBindings.findChildViewById(rootView, id);
      if (imagePostSet == null) {
        break missingId;
      }

      id = R.id.img_attach;
      AppCompatImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.info_wrap;
      LinearLayout infoWrap = ViewBindings.findChildViewById(rootView, id);
      if (infoWrap == null) {
        break missingId;
      }

      id = R.id.link_content_preview;
      LinearLayout linkContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkContentPreview == null) {
        break missingId;
      }

      id = R.id.preview_progress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.title_wrap;
      LinearLayout titleWrap = ViewBindings.findChildViewById(rootView, id);
      if (titleWrap == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all thirteen views were found.
      id = R.id.url_title;
      TextView urlTitle = ViewBindings.findChildViewById(rootView, id);
      if (urlTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetAddExternalDialogBinding((LinearLayout) rootView, attachlinkRv, close,
          description, edtExternallinks, imagePostSet, imgAttach, imgTick, infoWrap,
          linkContentPreview, previewProgress, titleWrap, url, urlTitle);
    }
    // getResourceName turns the stored id into its full resource name, of the form
    // package:id/url_title when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
