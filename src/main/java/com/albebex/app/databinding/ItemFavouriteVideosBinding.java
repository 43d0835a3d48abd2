/*
 * Gives typed access to the seven children of the item_favourite_videos layout: a CardView, two
 * image views and four text views under a LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id in field order and either returns a binding
 * with every field set or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the view those children were found under.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemFavouriteVideosBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot for a caller to attach or show as a row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView held directly, separate from rcmThumb. Because both are looked up from the root,
   * rcmThumb is found whether or not it sits inside this card.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final AppCompatTextView rcmChapterName;

  @NonNull
  public final AppCompatTextView rcmChapterNo;

  @NonNull
  public final AppCompatImageView rcmThumb;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDuration;

  /**
   * Private, so the only instances come from bind after all seven lookups have returned non-null
   * views.
   */
  private ItemFavouriteVideosBinding(@NonNull LinearLayout rootView, @NonNull CardView imgCard,
      @NonNull ImageView imgRemove, @NonNull AppCompatTextView rcmChapterName,
      @NonNull AppCompatTextView rcmChapterNo, @NonNull AppCompatImageView rcmThumb,
      @NonNull TextView txtCategory, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.imgRemove = imgRemove;
    this.rcmChapterName = rcmChapterName;
    this.rcmChapterNo = rcmChapterNo;
    this.rcmThumb = rcmThumb;
    this.txtCategory = txtCategory;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the item's root and gets
    // LayoutParams from parent when one is given. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_favourite_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteVideosBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // Each lookup that returns null breaks out of this block to the throw, leaving id equal to the
    // id that failed.
    missingId: {
      id = R.id.imgCard;
      // Checks run imgCard, imgRemove, rcmChapterName, rcmChapterNo, rcmThumb, txtCategory,
      // txtDuration. With both rcmThumb and txtDuration absent, the message names rcmThumb.
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.rcmChapterName;
      AppCompatTextView rcmChapterName = ViewBindings.findChildViewById(rootView, id);
      if (rcmChapterName == null) {
        break missingId;
      }

      id = R.id.rcmChapterNo;
      AppCompatTextView rcmChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (rcmChapterNo == null) {
        break missingId;
      }

      id = R.id.rcmThumb;
      // Declared as AppCompatImageView, while imgRemove is a plain ImageView; the lookup returns
      // the view found under this id with that declared type.
      AppCompatImageView rcmThumb = ViewBindings.findChildViewById(rootView, id);
      if (rcmThumb == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFavouriteVideosBinding((LinearLayout) rootView, imgCard, imgRemove,
          rcmChapterName, rcmChapterNo, rcmThumb, txtCategory, txtDuration);
    }
    // Produces a full resource name such as "com.albebex.app:id/rcmThumb" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on every break from the block, so a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
