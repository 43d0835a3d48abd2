/*
 * Wraps the dialog_subscription_select layout, holding three CardView fields and a close image,
 * with a RelativeLayout root. Both inflate overloads pass the inflated root to bind. bind resolves
 * the four ids in order and either returns the full binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSubscriptionSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMemoryCard;

  @NonNull
  public final CardView cardOnline;

  @NonNull
  public final CardView cardPenDrive;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  private DialogSubscriptionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMemoryCard, @NonNull CardView cardOnline,
      @NonNull CardView cardPenDrive, @NonNull AppCompatImageView imgDialogClose) {
    this.rootView = rootView;
    this.cardMemoryCard = cardMemoryCard;
    this.cardOnline = cardOnline;
    this.cardPenDrive = cardPenDrive;
    this.imgDialogClose = imgDialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attach is false so that the view
    // returned is the layout root, and attaching is done below if asked for.
    View root = inflater.inflate(R.layout.dialog_subscription_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and leaves id at the id that failed. For example, if cardMemoryCard
    // and cardOnline exist but cardPenDrive does not, the exception names cardPenDrive's resource.
    missingId: {
      id = R.id.cardMemoryCard;
      CardView cardMemoryCard = ViewBindings.findChildViewById(rootView, id);
      if (cardMemoryCard == null) {
        break missingId;
      }

      id = R.id.cardOnline;
      CardView cardOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardOnline == null) {
        break missingId;
      }

      id = R.id.cardPenDrive;
      CardView cardPenDrive = ViewBindings.findChildViewById(rootView, id);
      if (cardPenDrive == null) {
        break missingId;
      }

      id = R.id.imgDialogClose;
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new DialogSubscriptionSelectBinding((RelativeLayout) rootView, cardMemoryCard,
          cardOnline, cardPenDrive, imgDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
