/*
 * Binds the spinner_item_manual_selection_filter layout, a LinearLayout holding two TextViews, to
 * typed fields. inflate creates the view detached, adds it to the parent only when asked, and
 * passes it to bind. bind looks up txt_name, then txtSem, and either returns a binding or throws
 * an exception naming the first id it could not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerItemManualSelectionFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtName;

  public final TextView txtSem;

  private SpinnerItemManualSelectionFilterBinding(LinearLayout rootView, TextView txtName,
      TextView txtSem) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtSem = txtSem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpinnerItemManualSelectionFilterBinding bind(View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id always holds the last id
    // tried, so the message names exactly the missing view: for example, txtSem when txt_name was
    // found.
    missingId: {
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSem;
      TextView txtSem = ViewBindings.findChildViewById(rootView, id);
      if (txtSem == null) {
        break missingId;
      }

      return new SpinnerItemManualSelectionFilterBinding((LinearLayout) rootView, txtName, txtSem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SpinnerItemManualSelectionFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerItemManualSelectionFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_manual_selection_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
