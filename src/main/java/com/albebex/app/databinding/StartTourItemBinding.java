/*
 * Binds the start_tour_item layout, a LinearLayout holding an AppCompat image and an AppCompat
 * title, to typed fields. Callers either call bind directly on an existing view or call inflate,
 * which creates the view detached, adds it to the parent if asked and then calls bind.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartTourItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imgAppCoach;

  public final AppCompatTextView txtTitle;

  private StartTourItemBinding(LinearLayout rootView, AppCompatImageView imgAppCoach,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgAppCoach = imgAppCoach;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StartTourItemBinding bind(View rootView) {
    int id;
    // bind checks img_app_coach before txt_title and leaves the block only when both are non-null.
    // Otherwise the failing id is resolved to its resource name and thrown as a
    // NullPointerException.
    missingId: {
      id = R.id.img_app_coach;
      AppCompatImageView imgAppCoach = ViewBindings.findChildViewById(rootView, id);
      if (imgAppCoach == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new StartTourItemBinding((LinearLayout) rootView, imgAppCoach, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StartTourItemBinding inflate(LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the root's layout params are
    // not derived from any parent.
    return inflate(inflater, null, false);
  }

  public static StartTourItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_tour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
