/*
 * Gives typed access to the views of the scan_fragment_layout resource. The inflate overloads
 * build the view tree and pass its root to bind, which looks up ten child views by id and stores
 * them in final public fields next to the RelativeLayout root. The constructor is private, so
 * every instance comes from bind. If any of the ten views is absent, bind throws rather than
 * returning a binding with a null field.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.PolygonView;
import com.albebex.app.R;

public final class ScanFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgRotate;

  /**
   * The view carrying the polygonView id must be this scan library class or a subclass, because
   * the assignment from findChildViewById in bind casts to it and fails otherwise.
   */
  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatButton scanButton;

  @NonNull
  public final AppCompatButton skip;

  @NonNull
  public final FrameLayout sourceFrame;

  @NonNull
  public final ImageView sourceImageView;

  @NonNull
  public final TextView title;

  private ScanFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgRotate, @NonNull PolygonView polygonView,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatButton scanButton,
      @NonNull AppCompatButton skip, @NonNull FrameLayout sourceFrame,
      @NonNull ImageView sourceImageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imgClose = imgClose;
    this.imgRotate = imgRotate;
    this.polygonView = polygonView;
    this.rlTop = rlTop;
    this.scanButton = scanButton;
    this.skip = skip;
    this.sourceFrame = sourceFrame;
    this.sourceImageView = sourceImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters that suit it.
    // Attachment stays false here and is done below, so bind always receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.scan_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, with id still holding
    // the view that was not found, so all ten lookups share one error path.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.polygonView;
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scanButton;
      AppCompatButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.sourceFrame;
      FrameLayout sourceFrame = ViewBindings.findChildViewById(rootView, id);
      if (sourceFrame == null) {
        break missingId;
      }

      id = R.id.sourceImageView;
      ImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ScanFragmentLayoutBinding((RelativeLayout) rootView, bottomLayout, imgClose,
          imgRotate, polygonView, rlTop, scanButton, skip, sourceFrame, sourceImageView, title);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // title view is reported with a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
