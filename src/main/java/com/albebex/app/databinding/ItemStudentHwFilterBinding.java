/*
 * Binds the item_student_hw_filter layout, exposing txtName and also exposing the root
 * LinearLayout a second time as viewRoot. Only txtName is looked up by ID; the root is taken
 * straight from the view passed to bind.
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

@SuppressWarnings({"unused", "UnnecessaryInitializer"})
public final class ItemStudentHwFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  // The same object as rootView, made public so callers can reach the root without calling
  // getRoot.
  @NonNull
  public final LinearLayout viewRoot;

  private ItemStudentHwFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentHwFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentHwFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root; the parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_student_hw_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentHwFilterBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // viewRoot is the root itself. findChildViewById searches below the root rather than
      // including it, so the root is obtained by this cast and can never be reported missing.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // Both the rootView and viewRoot arguments are the same view, cast to LinearLayout; a root
      // of any other type throws ClassCastException.
      return new ItemStudentHwFilterBinding((LinearLayout) rootView, txtName, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
