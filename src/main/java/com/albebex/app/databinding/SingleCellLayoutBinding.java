/*
 * Binds the single_cell_layout resource, whose root is itself a TextView, to typed fields. inflate
 * builds the view detached and hands it to bind, so calendarDateId and getRoot return the same
 * TextView instance.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class SingleCellLayoutBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView calendarDateId;

  private SingleCellLayoutBinding(TextView rootView, TextView calendarDateId) {
    this.rootView = rootView;
    this.calendarDateId = calendarDateId;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SingleCellLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root view is the date cell itself, so a root that is
    // not a TextView fails here with ClassCastException.
    TextView calendarDateId = (TextView) rootView;

    return new SingleCellLayoutBinding((TextView) rootView, calendarDateId);
  }

  public static SingleCellLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleCellLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
