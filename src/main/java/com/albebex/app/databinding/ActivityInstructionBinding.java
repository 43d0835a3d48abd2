/*
 * Holds the root LinearLayout of the activity_instruction layout through the plain ViewBinding
 * interface, with no data binding or change tracking. inflate builds the hierarchy and passes it
 * to bind, which wraps the root; no child views are exposed.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albebex.app.R;

import java.util.Objects;

public final class ActivityInstructionBinding implements ViewBinding {
  /**
   * The only reference kept; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityInstructionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's root; if attaching were left
    // to the inflater it would return the parent instead and the cast in bind would not hold.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView.
    Objects.requireNonNull(rootView, "rootView");
    // The cast requires the view's root to be a LinearLayout.
    return new ActivityInstructionBinding((LinearLayout) rootView);
  }
}
