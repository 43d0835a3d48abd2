/*
 * Gives typed access to the item_ar_book_image layout: a LinearLayout root with imgThumb and
 * txtPageNo. Both inflate overloads end in bind. bind checks for the two children in order and
 * either returns a holder with non-null fields or throws a NullPointerException carrying the
 * resource name of the missing view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding class for the layout file {@code item_ar_book_image.xml} that
 * eliminates the need for using {@code findViewById} to get references to
 * the views declared in the layout file.
 */
public final class ItemArBookImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView txtPageNo;

  private ItemArBookImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgThumb,
      @NonNull AppCompatTextView txtPageNo) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.txtPageNo = txtPageNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArBookImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance; the caller must attach getRoot itself if the view is to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArBookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the view is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ar_book_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArBookImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgThumb;
      // If imgThumb is absent, txtPageNo is never looked up and the error names imgThumb.
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.txtPageNo;
      AppCompatTextView txtPageNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPageNo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemArBookImageBinding((LinearLayout) rootView, imgThumb, txtPageNo);
    }
    // This line is reached only through a break, so id holds the first absent view's id, and
    // getResourceName resolves it against the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
