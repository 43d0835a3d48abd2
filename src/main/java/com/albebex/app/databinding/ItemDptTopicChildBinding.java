/*
 * Gives typed access to the CheckBox and TextView of the item_dpt_topic_child layout, whose root
 * must be a LinearLayout. inflate builds the view tree and passes it to bind. bind finds chkName
 * and then txtName by id, and returns a binding only when both exist; otherwise it throws, naming
 * the absent id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemDptTopicChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkName;

  @NonNull
  public final TextView txtName;

  private ItemDptTopicChildBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkName,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.chkName = chkName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDptTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDptTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_dpt_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDptTopicChildBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // Leaving this block by break skips the return and reaches the throw.
    missingId: {
      id = R.id.chkName;
      // chkName is checked first. If both views are absent, the message names chkName, not
      // txtName.
      CheckBox chkName = ViewBindings.findChildViewById(rootView, id);
      if (chkName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root holds both ids but is not a LinearLayout.
      return new ItemDptTopicChildBinding((LinearLayout) rootView, chkName, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking txtName ends with the message "Missing required view with ID:
    // com.albebex.app:id/txtName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
