/*
 * Binds the activity_mht_cet_sunburst layout, a RelativeLayout root holding a guide image, an
 * included app bar and a WebView, to typed fields. The inflate overloads build the tree and call
 * bind, which finds the three children by ID in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * Fields are assigned once in the constructor, and the binding performs no lookups afterwards.
 */
public final class ActivityMhtCetSunburstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  private ActivityMhtCetSunburstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGuide, @NonNull AppbarBinding toolbarLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetSunburstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetSunburstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mht_cet_sunburst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetSunburstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgGuide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include gets its own AppbarBinding, whose bind can fail on its own children
      // before webView is checked.
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout.
      return new ActivityMhtCetSunburstBinding((RelativeLayout) rootView, imgGuide,
          binding_toolbarLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
