/*
 * Binds the activity_mht_jee layout, a LinearLayout root with a single FrameLayout container, so
 * callers can reach the container directly; inflate builds the tree and hands it to bind, which
 * finds mht_container or throws naming it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ActivityMhtJeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mhtContainer;

  private ActivityMhtJeeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mhtContainer) {
    this.rootView = rootView;
    this.mhtContainer = mhtContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtJeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtJeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters; addView below does the attaching
    // and needs it non-null.
    View root = inflater.inflate(R.layout.activity_mht_jee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtJeeBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to break out of, so the lookup and its failure
    // message are written inline.
    FrameLayout mhtContainer = ViewBindings.findChildViewById(rootView, R.id.mht_container);
    if (mhtContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mht_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException.
    return new ActivityMhtJeeBinding((LinearLayout) rootView, mhtContainer);
  }
}
