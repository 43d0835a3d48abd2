/*
 * Gives an activity typed access to the activity_mht_cet_links layout: an add-link button, a
 * subject image, a nested scroll view, a recycler view, a swipe-refresh layout and the included
 * app bar. Construction runs from inflate to bind to the private constructor. bind resolves all
 * six ids in a fixed order and throws on the first one that is absent, so every public field is
 * non-null once a binding exists.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ActivityMhtCetLinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddLink;

  @NonNull
  public final ImageView imageSubject;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Binding of the included app bar rather than its root view, so the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  private ActivityMhtCetLinksBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddLink,
      @NonNull ImageView imageSubject, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycleview, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull AppbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnAddLink = btnAddLink;
    this.imageSubject = imageSubject;
    this.nestedScrollView = nestedScrollView;
    this.recycleview = recycleview;
    this.swiperefresh = swiperefresh;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below does the attaching. That
    // call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mht_cet_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return to the throw. For example, with btn_add_link missing,
    // no later lookup runs and the error names btn_add_link.
    missingId: {
      id = R.id.btn_add_link;
      Button btnAddLink = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLink == null) {
        break missingId;
      }

      id = R.id.image_subject;
      ImageView imageSubject = ViewBindings.findChildViewById(rootView, id);
      if (imageSubject == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Turns the found view into a nested binding via AppbarBinding.bind instead of storing the
      // raw view.
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMhtCetLinksBinding((RelativeLayout) rootView, btnAddLink, imageSubject,
          nestedScrollView, recycleview, swiperefresh, binding_toolbarLayout);
    }
    // Only reached through a break, with id naming the missing view; the message uses its resource
    // name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
