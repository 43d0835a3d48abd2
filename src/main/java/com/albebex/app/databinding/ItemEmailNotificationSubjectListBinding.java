/*
 * Gives typed access to a RecyclerView and a TextView inside the
 * item_email_notification_subject_list layout, whose root must be a LinearLayout. inflate creates
 * the tree and passes it to bind. bind finds recyclerView and then txtName, and returns a binding
 * only when both exist; otherwise it throws, naming the absent id. The binding only exposes the
 * RecyclerView; giving it an adapter and layout manager is left to callers.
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

public final class ItemEmailNotificationSubjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtName;

  private ItemEmailNotificationSubjectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailNotificationSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailNotificationSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_email_notification_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailNotificationSubjectListBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // Breaking out of this block is the only path to the throw; finishing every lookup returns
    // instead.
    missingId: {
      id = R.id.recyclerView;
      // Checked first, so when recyclerView and txtName are both absent, the error names
      // recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with both children
      // found.
      return new ItemEmailNotificationSubjectListBinding((LinearLayout) rootView, recyclerView,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking txtName throws "Missing required view with ID:
    // com.albebex.app:id/txtName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
