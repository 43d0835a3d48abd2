/*
 * Gives typed access to the one AppCompatCheckBox, chkName, in the item_email_notification_subject
 * layout, whose root must be a LinearLayout. inflate builds the tree and passes it to bind, which
 * either wraps the root with the found checkbox or throws when chkName is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemEmailNotificationSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkName;

  private ItemEmailNotificationSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkName) {
    this.rootView = rootView;
    this.chkName = chkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailNotificationSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailNotificationSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, because inflation never attaches. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_email_notification_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailNotificationSubjectBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // With a single lookup, the only way out by break is an absent chkName, so the throw below
    // always names that id.
    missingId: {
      id = R.id.chkName;
      AppCompatCheckBox chkName = ViewBindings.findChildViewById(rootView, id);
      if (chkName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root holds chkName but is not a LinearLayout.
      return new ItemEmailNotificationSubjectBinding((LinearLayout) rootView, chkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: com.albebex.app:id/chkName"; a binding is
    // never built without the checkbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
