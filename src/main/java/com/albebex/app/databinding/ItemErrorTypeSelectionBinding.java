/*
 * Gives typed access to the single AppCompatCheckBox, chkError, in the item_error_type_selection
 * layout, whose root must be a LinearLayout. inflate creates the tree and passes it to bind, which
 * either wraps the root together with chkError or throws when that id is absent.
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

public final class ItemErrorTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkError;

  private ItemErrorTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkError) {
    this.rootView = rootView;
    this.chkError = chkError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's root is what gets bound. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_error_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorTypeSelectionBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // Holds one lookup; a null result breaks to the throw below, which is therefore always about
    // chkError.
    missingId: {
      id = R.id.chkError;
      AppCompatCheckBox chkError = ViewBindings.findChildViewById(rootView, id);
      if (chkError == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type holding chkError throws
      // ClassCastException here.
      return new ItemErrorTypeSelectionBinding((LinearLayout) rootView, chkError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: com.albebex.app:id/chkError", so no
    // binding is returned without the checkbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
