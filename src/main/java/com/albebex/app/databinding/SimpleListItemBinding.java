/*
 * Binds simple_list_item, whose root is itself an AppCompatTextView, so bind does no child lookup.
 * It casts the root and stores the same object as both rootView and text1.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.albebex.app.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SimpleListItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attachment is a separate addView so bind receives
    // the text view itself.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding with null fields,
    // since casting null never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are one view; a root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SimpleListItemBinding((AppCompatTextView) rootView, text1);
  }
}
