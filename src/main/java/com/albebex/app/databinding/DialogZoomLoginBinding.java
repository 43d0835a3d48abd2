/*
 * Binds the login dialog layout, whose only required child is a WebView. inflate builds the tree,
 * and bind looks up the WebView and throws a NullPointerException naming its id if it is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogZoomLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView web;

  private DialogZoomLoginBinding(@NonNull LinearLayout rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params. Attaching afterwards
    // keeps the returned root as the layout's own view. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_zoom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomLoginBinding bind(@NonNull View rootView) {
    WebView web = ViewBindings.findChildViewById(rootView, R.id.web);
    if (web == null) {
      String missingId = rootView.getResources().getResourceName(R.id.web);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or the cast throws.
    return new DialogZoomLoginBinding((LinearLayout) rootView, web);
  }
}
