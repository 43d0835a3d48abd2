/*
 * Gives typed access to four child views of the item_upload_image_list layout, a CardView, an
 * AppCompatImageView, an ImageView and a TextView, under a LinearLayout root. Both inflate
 * overloads route the root through bind, which fills the final fields only when all four ids are
 * found and otherwise throws naming the first missing one.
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

public final class ItemUploadImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * thumb is typed as ImageView while imgDelete is AppCompatImageView; each declared type must be
   * one the view under its id can be cast to.
   */
  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtNumber;

  private ItemUploadImageListBinding(@NonNull LinearLayout rootView, @NonNull CardView imgCard,
      @NonNull AppCompatImageView imgDelete, @NonNull ImageView thumb,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.imgDelete = imgDelete;
    this.thumb = thumb;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching happens in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked in order imgCard, imgDelete, thumb, txtNumber; if thumb and txtNumber are both
      // missing the message names thumb.
      id = R.id.imgCard;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the top-level view is not a
      // LinearLayout.
      return new ItemUploadImageListBinding((LinearLayout) rootView, imgCard, imgDelete, thumb,
          txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
