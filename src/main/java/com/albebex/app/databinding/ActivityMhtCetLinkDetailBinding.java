/*
 * Gives an activity typed access to the activity_mht_cet_link_detail layout. The layout holds a
 * subject title row and name, a nested scroll view containing a recycler view, a swipe-refresh
 * layout, and an empty-state container with its text. inflate always hands the new root to bind.
 * bind resolves each of the seven views by id before building the binding, so a binding exists
 * only when every field is non-null. The root is a LinearLayout and no app bar binding is
 * included.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ActivityMhtCetLinkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrSubjectTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerMain;

  /**
   * Empty-state container; the binding only exposes it, and showing or hiding it is left to the
   * caller.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtSubjectName;

  private ActivityMhtCetLinkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrSubjectTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerMain, @NonNull RelativeLayout rlEmpty,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtEmpty,
      @NonNull TextView txtSubjectName) {
    this.rootView = rootView;
    this.lnrSubjectTitle = lnrSubjectTitle;
    this.nestedScrollView = nestedScrollView;
    this.recyclerMain = recyclerMain;
    this.rlEmpty = rlEmpty;
    this.swiperefresh = swiperefresh;
    this.txtEmpty = txtEmpty;
    this.txtSubjectName = txtSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, and attaching is done below. parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mht_cet_link_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetLinkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps to the throw with id still set. For example, if rl_empty is absent,
    // the three earlier lookups succeed and the break leaves id as R.id.rl_empty. The two later
    // lookups never run.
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

      id = R.id.recycler_main;
      RecyclerView recyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMain == null) {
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

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_subject_name;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityMhtCetLinkDetailBinding((LinearLayout) rootView, lnrSubjectTitle,
          nestedScrollView, recyclerMain, rlEmpty, swiperefresh, txtEmpty, txtSubjectName);
    }
    // getResourceName renders the id as package:type/name, so in the example above the message
    // ends in id/rl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
