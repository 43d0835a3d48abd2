/*
 * Inflates the PDF viewer layout and binds its download button and NoSuggestionsWebView by id,
 * using plain view binding with no data binding support. bind looks up each view in turn and stops
 * at the first one that is missing. It then turns that id into a resource name for the thrown
 * NullPointerException.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.albebex.app.R;
import com.albebex.app.utils.NoSuggestionsWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewPdfBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button download;

  public final NoSuggestionsWebView webView;

  private ActivityViewPdfBinding(LinearLayout rootView, Button download,
      NoSuggestionsWebView webView) {
    this.rootView = rootView;
    this.download = download;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityViewPdfBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityViewPdfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand afterwards, so both cases share one
    // bind path. With attachToParent true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityViewPdfBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.webView;
      NoSuggestionsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast to LinearLayout, so a root of any
      // other type fails with a ClassCastException.
      return new ActivityViewPdfBinding((LinearLayout) rootView, download, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
