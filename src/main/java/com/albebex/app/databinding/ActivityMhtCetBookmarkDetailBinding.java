/*
 * Binds the views of the MHT CET bookmark detail layout: a subject title row, a swipe-to-refresh
 * container around a nested scroll view and recycler view, an empty-state panel with its text, and
 * an included app bar. inflate creates the view tree and hands its root to bind. bind finds each
 * required child by id in turn, then either builds the binding from all eight results or throws
 * naming the first id it could not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMhtCetBookmarkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrSubjectTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Binding for the included app bar layout, made by running AppbarBinding.bind on the view found
   * under R.id.toolbarLayout.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtSubjectName;

  private ActivityMhtCetBookmarkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrSubjectTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmpty,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppbarBinding toolbarLayout,
      @NonNull TextView txtEmpty, @NonNull TextView txtSubjectName) {
    this.rootView = rootView;
    this.lnrSubjectTitle = lnrSubjectTitle;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.swiperefresh = swiperefresh;
    this.toolbarLayout = toolbarLayout;
    this.txtEmpty = txtEmpty;
    this.txtSubjectName = txtSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the layout root, not the
    // parent. Attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mht_cet_bookmark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetBookmarkDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a failed lookup breaks out of the block, it identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.lnr_subject_title;
      LinearLayout lnrSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubjectTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include's root is fetched as a generic View, and the typed views inside it are
      // resolved by the nested bind on the next statement.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtSubjectName;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      // Only reachable once all eight lookups succeed; the root is cast to LinearLayout, which
      // fails with ClassCastException for any other root type.
      return new ActivityMhtCetBookmarkDetailBinding((LinearLayout) rootView, lnrSubjectTitle,
          nestedScrollView, recyclerView, rlEmpty, swiperefresh, binding_toolbarLayout, txtEmpty,
          txtSubjectName);
    }
    // The saved id is turned into its resource name. For instance, if rl_empty were absent,
    // lnr_subject_title, nestedScrollView and recyclerView would already have been found in lookup
    // order, and the message would name rl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
