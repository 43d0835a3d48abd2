/*
 * Wraps the item_mht_cet_links layout: an image and two TextViews inside a LinearLayout root.
 * inflate builds the tree and hands it to bind. bind finds the three children by id and reuses the
 * root itself as the rootLayout field. References are final and set once in the private
 * constructor.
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

public final class ItemMhtCetLinksBinding implements ViewBinding {
  /**
   * Same object as rootLayout once bind has run.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageSubject, txtSubject and txtTotalLink are the three children that are looked up by id and
   * must exist.
   */
  @NonNull
  public final ImageView imageSubject;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTotalLink;

  /**
   * Private, so construction only follows the checks in bind.
   */
  private ItemMhtCetLinksBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSubject,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtSubject,
      @NonNull TextView txtTotalLink) {
    this.rootView = rootView;
    this.imageSubject = imageSubject;
    this.rootLayout = rootLayout;
    this.txtSubject = txtSubject;
    this.txtTotalLink = txtTotalLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtCetLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_* attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtCetLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mht_cet_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtCetLinksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so the exception path can name the missing view.
      id = R.id.image_subject;
      ImageView imageSubject = ViewBindings.findChildViewById(rootView, id);
      if (imageSubject == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for, and no null check
      // is needed. rootLayout and getRoot() return the same object. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_total_link;
      TextView txtTotalLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLink == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the private root and once as rootLayout.
      return new ItemMhtCetLinksBinding((LinearLayout) rootView, imageSubject, rootLayout,
          txtSubject, txtTotalLink);
    }
    // Reached only through a break, naming the first of image_subject, txt_subject or
    // txt_total_link that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
