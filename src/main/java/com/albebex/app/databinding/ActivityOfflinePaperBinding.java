/*
 * Exposes typed references to the views of the offline paper layout: five text buttons, two linear
 * layouts, a PDF WebView, the root and toolbar RelativeLayouts, and a Toolbar. It also provides
 * static inflate and bind entry points. Every entry point ends in inflateInternal or bind with
 * R.layout.activity_offline_paper. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityOfflinePaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReUpload;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final TextView btnUploadEntire;

  @NonNull
  public final TextView btnUploadOne;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final LinearLayout lnrUpload;

  @NonNull
  public final WebView pdfWebView;

  /**
   * Holds the layout's root view.
   */
  @NonNull
  public final RelativeLayout rootViewQuestion;

  @NonNull
  public final RelativeLayout routToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies each view already cast, in this parameter order; each field is assigned
   * once. _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected ActivityOfflinePaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnReUpload, TextView btnUpload,
      TextView btnUploadEntire, TextView btnUploadOne, LinearLayout lnrBottom,
      LinearLayout lnrUpload, WebView pdfWebView, RelativeLayout rootViewQuestion,
      RelativeLayout routToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReUpload = btnReUpload;
    this.btnUpload = btnUpload;
    this.btnUploadEntire = btnUploadEntire;
    this.btnUploadOne = btnUploadOne;
    this.lnrBottom = lnrBottom;
    this.lnrUpload = lnrUpload;
    this.pdfWebView = pdfWebView;
    this.rootViewQuestion = rootViewQuestion;
    this.routToolbar = routToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOfflinePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflinePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, passing component unchanged.
    return ViewDataBinding.<ActivityOfflinePaperBinding>inflateInternal(inflater, R.layout.activity_offline_paper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the view standalone.
    return ViewDataBinding.<ActivityOfflinePaperBinding>inflateInternal(inflater, R.layout.activity_offline_paper, null, false, component);
  }

  public static ActivityOfflinePaperBinding bind(@NonNull View view) {
    // The view should come from activity_offline_paper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflinePaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because this class's own layout id is passed.
    return (ActivityOfflinePaperBinding)bind(component, view, R.layout.activity_offline_paper);
  }
}
