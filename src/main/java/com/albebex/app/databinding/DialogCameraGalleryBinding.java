/*
 * Wraps an inflated dialog_camera_gallery layout with a LinearLayout root and eleven required
 * children. They include a RecyclerView, a close image, a submit button, two LinearLayout rows,
 * four AppCompatTextView fields and two plain View fields. inflate builds the tree detached unless
 * asked to attach, then bind looks up each child by id and returns a binding only once all eleven
 * are found. The first id that cannot be found ends the lookup with a NullPointerException naming
 * it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogCameraGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RecyclerView dragListView;

  /**
   * The capital L comes from the layout id R.id.imgCLose, which bind uses as written.
   */
  @NonNull
  public final AppCompatImageView imgCLose;

  @NonNull
  public final LinearLayout lnrCamera;

  @NonNull
  public final LinearLayout lnrGallery;

  @NonNull
  public final AppCompatTextView txtCamera;

  @NonNull
  public final AppCompatTextView txtGallery;

  @NonNull
  public final AppCompatTextView txtTitleUpload;

  @NonNull
  public final AppCompatTextView txtUpload;

  /**
   * vLine and viewGallery are typed as plain View, so a view of any kind with those ids satisfies
   * the lookup; the other fields need their exact widget type.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewGallery;

  /**
   * Private; bind is its only caller and passes the views in this parameter order, which matters
   * because several parameters share a type.
   */
  private DialogCameraGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView dragListView,
      @NonNull AppCompatImageView imgCLose, @NonNull LinearLayout lnrCamera,
      @NonNull LinearLayout lnrGallery, @NonNull AppCompatTextView txtCamera,
      @NonNull AppCompatTextView txtGallery, @NonNull AppCompatTextView txtTitleUpload,
      @NonNull AppCompatTextView txtUpload, @NonNull View vLine, @NonNull View viewGallery) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dragListView = dragListView;
    this.imgCLose = imgCLose;
    this.lnrCamera = lnrCamera;
    this.lnrGallery = lnrGallery;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
    this.txtTitleUpload = txtTitleUpload;
    this.txtUpload = txtUpload;
    this.vLine = vLine;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. If lnrGallery is
    // absent, the message names lnrGallery and nothing after it is searched.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A child with this id that is not a RecyclerView throws ClassCastException at the
      // assignment instead of breaking out, because the return type is taken from the variable.
      id = R.id.dragListView;
      RecyclerView dragListView = ViewBindings.findChildViewById(rootView, id);
      if (dragListView == null) {
        break missingId;
      }

      id = R.id.imgCLose;
      AppCompatImageView imgCLose = ViewBindings.findChildViewById(rootView, id);
      if (imgCLose == null) {
        break missingId;
      }

      id = R.id.lnrCamera;
      LinearLayout lnrCamera = ViewBindings.findChildViewById(rootView, id);
      if (lnrCamera == null) {
        break missingId;
      }

      id = R.id.lnrGallery;
      LinearLayout lnrGallery = ViewBindings.findChildViewById(rootView, id);
      if (lnrGallery == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      AppCompatTextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      AppCompatTextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtTitleUpload;
      AppCompatTextView txtTitleUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUpload == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      AppCompatTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      View viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another type.
      return new DialogCameraGalleryBinding((LinearLayout) rootView, btnSubmit, dragListView,
          imgCLose, lnrCamera, lnrGallery, txtCamera, txtGallery, txtTitleUpload, txtUpload, vLine,
          viewGallery);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
