/*
 * Wraps a layout made of a single TextView, exposing that view both as the root and as text1.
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

public final class MhtLinkSimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private MhtLinkSimpleSpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MhtLinkSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MhtLinkSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mht_link_simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhtLinkSimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows that would dereference rootView. Without
    // this check, a null would be cast and stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed: the root itself is the text view, so text1 and rootView hold the
    // same object.
    TextView text1 = (TextView) rootView;

    return new MhtLinkSimpleSpinnerDropdownItemBinding((TextView) rootView, text1);
  }
}
