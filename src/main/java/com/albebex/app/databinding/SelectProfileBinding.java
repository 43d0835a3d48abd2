/*
 * Binds the select_profile resource. Inflate builds the tree, and bind resolves a divider View, a
 * RecyclerView and a title TextView under a LinearLayout root. If any of the three is missing,
 * bind fails with that view's id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class SelectProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class may carry the divider id without a cast failure in bind.
   */
  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView itself is bound. Nothing here sets its adapter or layout manager, so
   * callers must do that before it shows items.
   */
  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final TextView title;

  private SelectProfileBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView profileList, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.profileList = profileList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; any attachment happens below with addView.
    View root = inflater.inflate(R.layout.select_profile, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup jumps past the return to the shared throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.profileList;
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectProfileBinding((LinearLayout) rootView, divider, profileList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
