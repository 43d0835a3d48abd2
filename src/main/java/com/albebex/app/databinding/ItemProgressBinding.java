/*
 * Wraps the load-more item, a FrameLayout root holding a single ProgressBar with the id
 * loadmore_progress. inflate creates it detached, adds it to the parent when asked, and passes the
 * root to bind. bind finds the bar, casts the root, and throws a NullPointerException naming the
 * id if the bar is missing.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id loadmore_progress.
   */
  @NonNull
  public final ProgressBar loadmoreProgress;

  private ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadmoreProgress) {
    this.rootView = rootView;
    this.loadmoreProgress = loadmoreProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the FrameLayout as the view that bind receives; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      // Passing true needs a non-null parent despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after the bar is
      // found.
      return new ItemProgressBinding((FrameLayout) rootView, loadmoreProgress);
    }
    // Only one lookup exists, so when this runs, id is always R.id.loadmore_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
