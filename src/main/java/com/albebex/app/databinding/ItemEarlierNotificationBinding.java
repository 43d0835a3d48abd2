/*
 * Gives typed access to the two TextViews of the item_earlier_notification layout, whose root must
 * be a LinearLayout. inflate builds the tree and passes it to bind. bind finds txtNotification and
 * then txtTime by id, and returns a binding only when both are present; otherwise it throws,
 * naming the first absent id.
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

public final class ItemEarlierNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtTime;

  private ItemEarlierNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNotification, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtNotification = txtNotification;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarlierNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarlierNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's root. With attachToParent
    // true, a null parent makes the next addView throw.
    View root = inflater.inflate(R.layout.item_earlier_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarlierNotificationBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // Any break leaves this block for the throw below; the only normal exit is the return inside
    // it.
    missingId: {
      id = R.id.txtNotification;
      // Checked before txtTime, so if both views are absent, the error names txtNotification.
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root; any other root type throws ClassCastException
      // here even when both children exist.
      return new ItemEarlierNotificationBinding((LinearLayout) rootView, txtNotification, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root lacking txtTime yields "Missing required view with ID:
    // com.albebex.app:id/txtTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
