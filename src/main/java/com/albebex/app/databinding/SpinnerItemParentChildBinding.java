/*
 * Binds the spinner_item_parent_child layout, a RelativeLayout with an image and a name label, to
 * typed fields. inflate builds the view detached and adds it to the parent only on request. It
 * then calls bind, which resolves img_thumb and txt_name among the root's children.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerItemParentChildBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView imgThumb;

  public final TextView txtName;

  private SpinnerItemParentChildBinding(RelativeLayout rootView, AppCompatImageView imgThumb,
      TextView txtName) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.txtName = txtName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SpinnerItemParentChildBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Because id is reassigned before each
    // lookup, the code after the block reports that id, so a layout lacking both views reports
    // img_thumb.
    missingId: {
      id = R.id.img_thumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // fails with ClassCastException.
      return new SpinnerItemParentChildBinding((RelativeLayout) rootView, imgThumb, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SpinnerItemParentChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerItemParentChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_parent_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
