/*
 * Gives typed access to the views of R.layout.activity_mock_test_history, whose root is a
 * SwipeRefreshLayout holding a RecyclerView, a TextView and an included toolbar. inflate builds
 * the tree and passes its root to bind. bind checks each required child in turn and throws if one
 * is absent, so a returned instance has all fields set.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMockTestHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same object as rootView; bind assigns the root to this field directly instead of looking it
   * up.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtEmpty;

  private ActivityMockTestHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull AppbarBinding toolbarLayout, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.swiperefresh = swiperefresh;
    this.toolbarLayout = toolbarLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching is done just
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mock_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockTestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here to the throw, with id naming the first view that was
    // missing.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root itself, not a descendant, so a root that is not a SwipeRefreshLayout fails here
      // with ClassCastException.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the included toolbar's root view in its own binding, which reaches the toolbar's
      // children.
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new ActivityMockTestHistoryBinding((SwipeRefreshLayout) rootView, recycleView,
          swiperefresh, binding_toolbarLayout, txtEmpty);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
