/*
 * Holds typed references to the seven required children of the item_homework_preview layout under
 * a LinearLayout root. inflate builds the view tree and passes it to bind, while bind alone can
 * wrap a tree inflated elsewhere, such as a recycled row. bind looks each child up by id in a
 * fixed order and creates the holder only when all seven exist, so none of the public fields is
 * null.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final fields are set once in the private constructor, so a holder keeps pointing at the tree it
 * was bound to; wrapping another tree takes a new call to bind.
 */
public final class ItemHomeworkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView imgRearrange;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtChapterNumber;

  private ItemHomeworkPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull CardView imgCard, @NonNull AppCompatImageView imgRearrange, @NonNull TextView text,
      @NonNull ImageView thumb, @NonNull TextView txtChapterName,
      @NonNull TextView txtChapterNumber) {
    this.rootView = rootView;
    this.duration = duration;
    this.imgCard = imgCard;
    this.imgRearrange = imgRearrange;
    this.text = text;
    this.thumb = thumb;
    this.txtChapterName = txtChapterName;
    this.txtChapterNumber = txtChapterNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no container contributes layout params
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating rather than passed to the inflater, so the
    // returned root is the inflated view and not the parent. A true flag therefore needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_homework_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block with id set to it. For example, a layout that has
    // duration and img_card but lacks img_rearrange reports img_rearrange.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.img_card;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_rearrange;
      AppCompatImageView imgRearrange = ViewBindings.findChildViewById(rootView, id);
      if (imgRearrange == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txt_chapter_name;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txt_chapter_number;
      TextView txtChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemHomeworkPreviewBinding((LinearLayout) rootView, duration, imgCard, imgRearrange,
          text, thumb, txtChapterName, txtChapterNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
