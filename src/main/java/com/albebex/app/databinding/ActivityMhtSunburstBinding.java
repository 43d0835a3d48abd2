/*
 * Binds the activity_mht_sunburst layout, a RelativeLayout root with a guide image, an included
 * app bar and a WebView, to typed fields. Its lookups and failure handling match
 * ActivityMhtCetSunburstBinding; only the layout resource differs. Callers use inflate to create
 * the tree or bind on an existing root, and get a NullPointerException naming the first missing
 * ID.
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
 * Keeps final references only; no lookups happen after construction.
 */
public final class ActivityMhtSunburstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  private ActivityMhtSunburstBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMhtSunburstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtSunburstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mht_sunburst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtSunburstBinding bind(@NonNull View rootView) {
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
      // AppbarBinding.bind checks the include's own children, so it can throw before webView is
      // looked up.
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMhtSunburstBinding((RelativeLayout) rootView, imgGuide,
          binding_toolbarLayout, webView);
    }
    // id still holds the ID that failed; for example, it is webView when only the WebView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
