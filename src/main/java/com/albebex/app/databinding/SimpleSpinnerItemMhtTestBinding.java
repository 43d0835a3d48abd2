/*
 * Binds simple_spinner_item_mht_test, a layout whose root is a single TextView. bind casts that
 * root and keeps it as both rootView and text1, so no child lookup can fail.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albebex.app.R;

public final class SimpleSpinnerItemMhtTestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleSpinnerItemMhtTestBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemMhtTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemMhtTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a separate addView does the attachment, so bind
    // always gets the TextView itself.
    View root = inflater.inflate(R.layout.simple_spinner_item_mht_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemMhtTestBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unchanged, so this check rejects it up front with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself; a root of any other view class makes this cast throw
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SimpleSpinnerItemMhtTestBinding((TextView) rootView, text1);
  }
}
