/*
 * Binds the fragment_mht_jee_preview layout: it checks that a LinearLayout root holds a card_view
 * CardView and an mht_container FrameLayout, and exposes both. inflate creates the tree and
 * delegates to bind, which builds the instance only when both lookups succeed.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class FragmentMhtJeePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout mhtContainer;

  private FragmentMhtJeePreviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout mhtContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mhtContainer = mhtContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMhtJeePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMhtJeePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view, so attachment happens only through addView
    // below, and only if a non-null parent was given.
    View root = inflater.inflate(R.layout.fragment_mht_jee_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMhtJeePreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mht_container;
      // If this lookup fails, id holds R.id.mht_container, and that resource name is what the
      // exception message reports.
      FrameLayout mhtContainer = ViewBindings.findChildViewById(rootView, id);
      if (mhtContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type causes
      // a ClassCastException.
      return new FragmentMhtJeePreviewBinding((LinearLayout) rootView, cardView, mhtContainer);
    }
    // getResourceName turns the numeric ID of the first missing child into a readable name, so the
    // error says which widget the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
