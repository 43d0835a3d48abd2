/*
 * Gives typed access to the item_ar_book layout, whose LinearLayout root holds an image view and a
 * name text view. inflate always creates the view tree detached, adds it to the parent only if
 * asked, and then calls bind. bind finds both children by id and either builds the holder or
 * throws a NullPointerException naming the first id that is absent.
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
 * A view binding class for the layout file {@code item_ar_book.xml} that
 * eliminates the need for using {@code findViewById} to get references to
 * the views declared in the layout file.
 */
public final class ItemArBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Only bind calls this constructor, and only after both lookups have succeeded.
   */
  private ItemArBookBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgThumb,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ar_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArBookBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run with the image first and the name second; id keeps the value of whichever
    // one failed, so the message below names it.
    missingId: {
      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemArBookBinding((LinearLayout) rootView, imgThumb, txtName);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
