/*
 * Wraps the marketplace_category_list_item layout, whose root is a MaterialCardView holding a name
 * text and a thumbnail image. bind resolves each child by id in order. It either returns a binding
 * holding all of them or throws, naming the first one missing.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albebex.app.R;

public final class MarketplaceCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  private MarketplaceCategoryListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItem, @NonNull TextView name, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.marketplace_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view itself, so cardItem and getRoot() return the same object. A root
      // of any other type fails this cast with a ClassCastException.
      MaterialCardView cardItem = (MaterialCardView) rootView;

      // This id must match the child's id in the layout. Otherwise the lookup finds
      // nothing and bind throws.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This lookup runs only after name was found, so if both views are missing the exception
      // names name, not thumb.
      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // Each view handed here has passed its null check, which keeps the @NonNull fields true.
      return new MarketplaceCategoryListItemBinding((MaterialCardView) rootView, cardItem, name,
          thumb);
    }
    // id still holds the id that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
