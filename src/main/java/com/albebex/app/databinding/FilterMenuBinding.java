/*
 * Binds the filter menu layout: a divider and two text options for searching in content or in
 * students, all required. bind resolves them in the order divider, content, student and throws
 * with the name of the first one missing. The divider is held as a plain View, since bind needs
 * only to find it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class FilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtSearchInContent;

  @NonNull
  public final TextView txtSearchInStudent;

  private FilterMenuBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView txtSearchInContent, @NonNull TextView txtSearchInStudent) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtSearchInContent = txtSearchInContent;
    this.txtSearchInStudent = txtSearchInStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params without attaching. The manual addView afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is refreshed before each lookup so the error path reports the right view. For example, if
    // only txtSearchInStudent is missing, the two earlier lookups pass and id ends as
    // R.id.txtSearchInStudent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtSearchInContent;
      TextView txtSearchInContent = ViewBindings.findChildViewById(rootView, R.id.txtSearchInContent);
      if (txtSearchInContent == null) {
        break missingId;
      }

      id = R.id.txtSearchInStudent;
      TextView txtSearchInStudent = ViewBindings.findChildViewById(rootView, R.id.txtSearchInStudent);
      if (txtSearchInStudent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new FilterMenuBinding((LinearLayout) rootView, divider, txtSearchInContent,
          txtSearchInStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
