/*
 * Exposes the progress spinner and scan-line image of the camera_overlay_with_scanline layout,
 * whose root is a RelativeLayout. Both inflate variants create the layout detached, add it to the
 * parent only when asked, and pass it to bind. bind requires both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraOverlayWithScanlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView scanLine;

  private CameraOverlayWithScanlineBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView scanLine) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.scanLine = scanLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraOverlayWithScanlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraOverlayWithScanlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the overlay root rather than the parent.
    View root = inflater.inflate(R.layout.camera_overlay_with_scanline, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraOverlayWithScanlineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // loading_indicator is checked before scan_line, so if both are absent only
      // loading_indicator appears in the message.
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new CameraOverlayWithScanlineBinding((RelativeLayout) rootView, loadingIndicator,
          scanLine);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
