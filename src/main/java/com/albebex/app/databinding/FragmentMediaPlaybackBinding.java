/*
 * Holds typed references to the four required views of the media playback layout, whose root must
 * be a RelativeLayout. inflate always inflates detached, attaches by hand if asked, and hands the
 * new root to bind. bind looks up each view by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.albebex.app.R;

public final class FragmentMediaPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ZoomageView image;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView txtName;

  private FragmentMediaPlaybackBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull ZoomageView image, @NonNull AppCompatImageView imgClose,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.image = image;
    this.imgClose = imgClose;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root, not the parent, and bind
    // needs that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_media_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPlaybackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run cardImage, image, img_close, txtName; if several are missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image;
      // The declared type decides the cast, so a view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      ZoomageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentMediaPlaybackBinding((RelativeLayout) rootView, cardImage, image, imgClose,
          txtName);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
