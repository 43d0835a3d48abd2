/*
 * Gives typed access to the views of the MHT CET answer key screen. Its root is a
 * CoordinatorLayout holding a collapsing app bar, a backdrop image, a toolbar, a recycler view and
 * two text views. inflate inflates the layout and calls bind, or bind can be called directly on an
 * existing root. bind resolves all seven ids and throws naming the first one that is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMhtCetAnswerKeyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView discussMsg;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final ImageView mainBackdrop;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMhtCetAnswerKeyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView discussMsg, @NonNull AppBarLayout mainAppbar,
      @NonNull ImageView mainBackdrop, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView6, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.discussMsg = discussMsg;
    this.mainAppbar = mainAppbar;
    this.mainBackdrop = mainBackdrop;
    this.mainCollapsing = mainCollapsing;
    this.recyclerView = recyclerView;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetAnswerKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetAnswerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mht_cet_answer_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetAnswerKeyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id behind for the
    // error message.
    int id;
    missingId: {
      id = R.id.discuss_msg;
      TextView discussMsg = ViewBindings.findChildViewById(rootView, id);
      if (discussMsg == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_backdrop;
      ImageView mainBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (mainBackdrop == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a CoordinatorLayout for
      // the cast to succeed.
      return new ActivityMhtCetAnswerKeyBinding((CoordinatorLayout) rootView, discussMsg,
          mainAppbar, mainBackdrop, mainCollapsing, recyclerView, textView6, toolbar);
    }
    // Converts the remembered id to its resource name so the exception text shows which view the
    // layout lacks, for example main_backdrop if the backdrop image were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
