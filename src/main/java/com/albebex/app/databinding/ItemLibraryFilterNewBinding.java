/*
 * Binds the item_library_filter_new layout, a LinearLayout root with a RecyclerView and a text
 * view, to typed fields. inflate creates the row, and bind checks both children in order and
 * throws for the first one missing, so callers can use recyclerview and txtBoardMediumName without
 * null checks.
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

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLibraryFilterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; nothing here configures the list.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtBoardMediumName;

  private ItemLibraryFilterNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView txtBoardMediumName) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.txtBoardMediumName = txtBoardMediumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the return value the row itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_library_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryFilterNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerview is checked first, so if both children are absent the message names
      // recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txt_board_medium_name;
      TextView txtBoardMediumName = ViewBindings.findChildViewById(rootView, id);
      if (txtBoardMediumName == null) {
        break missingId;
      }

      return new ItemLibraryFilterNewBinding((LinearLayout) rootView, recyclerview,
          txtBoardMediumName);
    }
    // The message joins a fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
