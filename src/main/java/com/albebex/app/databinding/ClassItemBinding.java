/*
 * Binds the class_item layout, whose root is itself the only bound view: a TextView exposed both
 * as the root and as className. inflate creates it detached and optionally adds it to a parent.
 * bind wraps it without any id lookup.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ClassItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView className;

  private ClassItemBinding(@NonNull TextView rootView, @NonNull TextView className) {
    this.rootView = rootView;
    this.className = className;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.class_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the casts below, which throw
    // ClassCastException if the view is not a TextView.
    Objects.requireNonNull(rootView, "rootView");

    TextView className = (TextView) rootView;

    // rootView and className refer to the same object, so changes made through either affect one
    // view.
    return new ClassItemBinding((TextView) rootView, className);
  }
}
