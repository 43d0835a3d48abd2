/*
 * Wraps the item_mht_cet_test_top_bar layout: two ImageViews, a nested LinearLayout and two
 * TextViews inside a LinearLayout root. inflate turns the resource into a view tree and calls
 * bind. bind checks the five ids in order before calling the private constructor. The references
 * are final and fixed to the tree that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtCetTestTopBarBinding implements ViewBinding {
  /**
   * LinearLayout root, private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * img and img1 are two distinct required ImageViews, each resolved by its own id.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so an instance exists only after bind found all five children.
   */
  private ItemMhtCetTestTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull LinearLayout lnrMain, @NonNull TextView txtCount,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.lnrMain = lnrMain;
    this.txtCount = txtCount;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtCetTestTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root's layout_* attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtCetTestTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root. attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_mht_cet_test_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtCetTestTopBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the failure path reports the right view.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lnrMain;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. It throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemMhtCetTestTopBarBinding((LinearLayout) rootView, img, img1, lnrMain, txtCount,
          txtTime);
    }
    // Names only the first absent view in lookup order. If both img1 and txtTime are missing, the
    // message names img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
