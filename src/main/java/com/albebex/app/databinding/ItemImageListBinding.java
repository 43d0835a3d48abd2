/*
 * Binds the item_image_list layout, whose root is a FrameLayout, to six typed child fields: a
 * card, delete and edit images, an edit row, a thumbnail and a name text. Inflation and binding of
 * an existing view both go through bind, which resolves the ids one by one and builds no holder if
 * any child is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemImageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final LinearLayout lnrEdit;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtName;

  /**
   * The constructor only stores references; every check has already happened in bind, its only
   * caller.
   */
  private ItemImageListBinding(@NonNull FrameLayout rootView, @NonNull CardView imgCard,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgEdit,
      @NonNull LinearLayout lnrEdit, @NonNull ImageView thumb, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.lnrEdit = lnrEdit;
    this.thumb = thumb;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the root. Attaching is decided below, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    int id;
    // imgDelete and imgEdit share a type, so each relies on its own id; swapping the two ids would
    // bind them crosswise without any exception.
    missingId: {
      id = R.id.img_card;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.lnrEdit;
      LinearLayout lnrEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnrEdit == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemImageListBinding((FrameLayout) rootView, imgCard, imgDelete, imgEdit, lnrEdit,
          thumb, txtName);
    }
    // id holds the first id that found no view, and the message shows its resource name; for
    // example, it shows the imgEdit name when only the edit image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
