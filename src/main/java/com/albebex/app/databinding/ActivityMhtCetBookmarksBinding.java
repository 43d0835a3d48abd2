/*
 * Gives an activity typed access to the views of the activity_mht_cet_bookmarks layout: a button,
 * a subject image, a nested scroll view, a recycler view, a swipe-refresh layout and an included
 * app bar. Callers create it through inflate, and inflate always ends in bind. bind looks up every
 * view once and throws as soon as one is absent, so each public field is non-null for as long as
 * the binding exists.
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

public final class ActivityMhtCetBookmarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView imageSubject;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Holds a nested binding for the included app bar instead of the raw toolbarLayout view.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  private ActivityMhtCetBookmarksBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button1, @NonNull ImageView imageSubject,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycleview,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.button1 = button1;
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
  public static ActivityMhtCetBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach always false, so parent only supplies layout params and the view
    // is added by hand below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mht_cet_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetBookmarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw with id still naming the failed view. For example, a layout without button1 throws a
    // message ending in id/button1, and no later lookup runs.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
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
      // Turns the found view into a nested binding through AppbarBinding.bind rather than storing
      // the view itself.
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMhtCetBookmarksBinding((RelativeLayout) rootView, button1, imageSubject,
          nestedScrollView, recycleview, swiperefresh, binding_toolbarLayout);
    }
    // Reached only after a break. getResourceName renders the numeric id as a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
