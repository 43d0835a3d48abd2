/*
 * Holds typed references to a LinearLayout root and its toolbar, dashboard_container FrameLayout
 * and bottomCard CardView. Both inflate paths build the layout detached, attach it to the parent
 * only if asked, and end in bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all three are found. A missing child stops the lookup at the first absent id
 * and raises a NullPointerException naming that resource.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * View binding for R.layout.app_bar_dashboard.
 */
public final class AppBarDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout dashboardContainer;

  @NonNull
  public final CardView bottomCard;

  private AppBarDashboardBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout dashboardContainer, @NonNull CardView bottomCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.dashboardContainer = dashboardContainer;
    this.bottomCard = bottomCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent must be false, since attaching needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters, while the add
    // below happens only on request.
    View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each break in this labeled block jumps to the error path with id still holding the lookup
    // that failed; for a layout lacking dashboard_container, id stays R.id.dashboard_container.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.dashboard_container;
      FrameLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new AppBarDashboardBinding((LinearLayout) rootView, toolbar, dashboardContainer, bottomCard);
    }
    // getResourceName returns the full package:type/entry name, which makes the message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
