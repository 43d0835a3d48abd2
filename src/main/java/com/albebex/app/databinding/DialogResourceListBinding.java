/*
 * Wraps the dialog_resource_list layout: two AppCompat image views, a RecyclerView, a
 * RelativeLayout, a SeekBar and four text views, held as final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up all nine ids in order before
 * building anything, so a caller gets either every reference or a NullPointerException naming the
 * first missing id. The root must be a LinearLayout because of the final cast.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the private constructor, which only bind calls, so the references
 * never change after binding.
 */
public final class DialogResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtCurrentProgress;

  @NonNull
  public final TextView txtFileLength;

  @NonNull
  public final TextView txtUploadImages;

  private DialogResourceListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnPlay,
      @NonNull RecyclerView imagesList, @NonNull RelativeLayout rlAudio, @NonNull SeekBar seekbar,
      @NonNull TextView txtAudio, @NonNull TextView txtCurrentProgress,
      @NonNull TextView txtFileLength, @NonNull TextView txtUploadImages) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.imagesList = imagesList;
    this.rlAudio = rlAudio;
    this.seekbar = seekbar;
    this.txtAudio = txtAudio;
    this.txtCurrentProgress = txtCurrentProgress;
    this.txtFileLength = txtFileLength;
    this.txtUploadImages = txtUploadImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach, so the returned view is the inflated root even when a parent is
    // supplied. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_resource_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw, so id always names the lookup that failed. For
    // example, if the first eight views exist but txtUploadImages does not, the message ends in a
    // name of the form package:id/txtUploadImages.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imagesList;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtAudio;
      TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txtCurrentProgress;
      TextView txtCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentProgress == null) {
        break missingId;
      }

      id = R.id.txtFileLength;
      TextView txtFileLength = ViewBindings.findChildViewById(rootView, id);
      if (txtFileLength == null) {
        break missingId;
      }

      id = R.id.txtUploadImages;
      TextView txtUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImages == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. A root that is not a LinearLayout
      // then fails here with a ClassCastException.
      return new DialogResourceListBinding((LinearLayout) rootView, btnClose, btnPlay, imagesList,
          rlAudio, seekbar, txtAudio, txtCurrentProgress, txtFileLength, txtUploadImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
