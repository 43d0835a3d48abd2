/*
 * Binds the result_layout screen, giving fields for its image views, its LinearLayout and other
 * containers, two SeekBars, a button and TextViews. Callers can wire listeners and update images
 * without findViewById. Either inflate overload creates the tree and passes its root to bind,
 * which resolves each required child id in a fixed order and then calls the private constructor
 * with the root cast to LinearLayout. The first id that cannot be found stops the lookups and is
 * named in a NullPointerException, so a returned binding has every field non-null. Nothing is
 * shared beyond these final references.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * Only bind can construct it, so holding one means every listed view was found under the same
 * root.
 */
public final class ResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids: snake_case ids such as iv_bw become camelCase fields such as ivBw,
   * while ids such as BWMode keep their spelling.
   */
  @NonNull
  public final LinearLayout BWMode;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final LinearLayout grayMode;

  @NonNull
  public final AppCompatImageView ivBw;

  @NonNull
  public final AppCompatImageView ivGray;

  @NonNull
  public final AppCompatImageView ivMagic;

  @NonNull
  public final AppCompatImageView ivOriginal;

  /**
   * The declared types, not the names, decide what a caller can call: lnrScan is a FrameLayout
   * while lnrSeekBrightness is a LinearLayout.
   */
  @NonNull
  public final FrameLayout lnrScan;

  @NonNull
  public final LinearLayout lnrSeekBrightness;

  @NonNull
  public final LinearLayout magicColor;

  @NonNull
  public final LinearLayout original;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final AppCompatImageView scannedImage;

  /**
   * bind sets no range or listener on either SeekBar; callers attach those after binding.
   */
  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarContrast;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBw;

  @NonNull
  public final TextView txtGray;

  @NonNull
  public final TextView txtMagic;

  @NonNull
  public final TextView txtOriginal;

  /**
   * Stores the views exactly as bind found them and runs no checks of its own; being private, it
   * cannot be handed a null by outside callers.
   */
  private ResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout BWMode,
      @NonNull AppCompatImageView back, @NonNull AppCompatButton doneButton,
      @NonNull LinearLayout grayMode, @NonNull AppCompatImageView ivBw,
      @NonNull AppCompatImageView ivGray, @NonNull AppCompatImageView ivMagic,
      @NonNull AppCompatImageView ivOriginal, @NonNull FrameLayout lnrScan,
      @NonNull LinearLayout lnrSeekBrightness, @NonNull LinearLayout magicColor,
      @NonNull LinearLayout original, @NonNull RelativeLayout rlTop, @NonNull ImageView rotate,
      @NonNull AppCompatImageView scannedImage, @NonNull SeekBar seekbarBrightness,
      @NonNull SeekBar seekbarContrast, @NonNull TextView title, @NonNull TextView txtBw,
      @NonNull TextView txtGray, @NonNull TextView txtMagic, @NonNull TextView txtOriginal) {
    this.rootView = rootView;
    this.BWMode = BWMode;
    this.back = back;
    this.doneButton = doneButton;
    this.grayMode = grayMode;
    this.ivBw = ivBw;
    this.ivGray = ivGray;
    this.ivMagic = ivMagic;
    this.ivOriginal = ivOriginal;
    this.lnrScan = lnrScan;
    this.lnrSeekBrightness = lnrSeekBrightness;
    this.magicColor = magicColor;
    this.original = original;
    this.rlTop = rlTop;
    this.rotate = rotate;
    this.scannedImage = scannedImage;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarContrast = seekbarContrast;
    this.title = title;
    this.txtBw = txtBw;
    this.txtGray = txtGray;
    this.txtMagic = txtMagic;
    this.txtOriginal = txtOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form for callers that attach the root themselves, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return parent rather than the
    // layout's root; the addView below attaches only when asked, and it needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while root is already inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all twenty-two ids below present under it;
   * otherwise this throws.
   */
  @NonNull
  public static ResultLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block knows which one failed.
    int id;
    // A break from this labeled block jumps to the error path below, skipping the remaining
    // lookups and the return.
    missingId: {
      // Example of the fixed order: if back and title are both missing, BWMode is found, id
      // becomes the id of back, the break fires there, and only back is reported.
      id = R.id.BWMode;
      LinearLayout BWMode = ViewBindings.findChildViewById(rootView, id);
      if (BWMode == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.grayMode;
      LinearLayout grayMode = ViewBindings.findChildViewById(rootView, id);
      if (grayMode == null) {
        break missingId;
      }

      id = R.id.iv_bw;
      AppCompatImageView ivBw = ViewBindings.findChildViewById(rootView, id);
      if (ivBw == null) {
        break missingId;
      }

      id = R.id.iv_gray;
      AppCompatImageView ivGray = ViewBindings.findChildViewById(rootView, id);
      if (ivGray == null) {
        break missingId;
      }

      id = R.id.iv_magic;
      AppCompatImageView ivMagic = ViewBindings.findChildViewById(rootView, id);
      if (ivMagic == null) {
        break missingId;
      }

      id = R.id.iv_original;
      AppCompatImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.lnr_scan;
      FrameLayout lnrScan = ViewBindings.findChildViewById(rootView, id);
      if (lnrScan == null) {
        break missingId;
      }

      id = R.id.lnr_seek_brightness;
      LinearLayout lnrSeekBrightness = ViewBindings.findChildViewById(rootView, id);
      if (lnrSeekBrightness == null) {
        break missingId;
      }

      id = R.id.magicColor;
      LinearLayout magicColor = ViewBindings.findChildViewById(rootView, id);
      if (magicColor == null) {
        break missingId;
      }

      id = R.id.original;
      LinearLayout original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.scannedImage;
      AppCompatImageView scannedImage = ViewBindings.findChildViewById(rootView, id);
      if (scannedImage == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_contrast;
      SeekBar seekbarContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContrast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_bw;
      TextView txtBw = ViewBindings.findChildViewById(rootView, id);
      if (txtBw == null) {
        break missingId;
      }

      id = R.id.txt_gray;
      TextView txtGray = ViewBindings.findChildViewById(rootView, id);
      if (txtGray == null) {
        break missingId;
      }

      id = R.id.txt_magic;
      TextView txtMagic = ViewBindings.findChildViewById(rootView, id);
      if (txtMagic == null) {
        break missingId;
      }

      id = R.id.txt_original;
      TextView txtOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginal == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new ResultLayoutBinding((LinearLayout) rootView, BWMode, back, doneButton, grayMode,
          ivBw, ivGray, ivMagic, ivOriginal, lnrScan, lnrSeekBrightness, magicColor, original,
          rlTop, rotate, scannedImage, seekbarBrightness, seekbarContrast, title, txtBw, txtGray,
          txtMagic, txtOriginal);
    }
    // getResourceName maps the numeric id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers of bind or inflate never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
