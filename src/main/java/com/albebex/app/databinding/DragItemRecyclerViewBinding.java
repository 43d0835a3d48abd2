/*
 * Wraps a layout whose root is itself the drag item RecyclerView. No child lookup is needed: bind
 * only checks for null and casts the root.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albebex.app.R;
import com.albebex.app.customview.draglistview.DragItemRecyclerView;

public final class DragItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final DragItemRecyclerView rootView;

  @NonNull
  public final DragItemRecyclerView dragItemRecyclerView;

  private DragItemRecyclerViewBinding(@NonNull DragItemRecyclerView rootView,
      @NonNull DragItemRecyclerView dragItemRecyclerView) {
    this.rootView = rootView;
    this.dragItemRecyclerView = dragItemRecyclerView;
  }

  @Override
  @NonNull
  public DragItemRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drag_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemRecyclerViewBinding bind(@NonNull View rootView) {
    // The null check is explicit because there is no child lookup that would fail first. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same view object. The cast throws ClassCastException if
    // the root is of another type.
    DragItemRecyclerView dragItemRecyclerView = (DragItemRecyclerView) rootView;

    return new DragItemRecyclerViewBinding((DragItemRecyclerView) rootView, dragItemRecyclerView);
  }
}
