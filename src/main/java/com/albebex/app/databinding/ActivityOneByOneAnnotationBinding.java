/*
 * Exposes typed references to the one-by-one annotation layout: a PDF WebView, the root and
 * toolbar RelativeLayouts, and a Toolbar. It also provides static inflate and bind helpers. Every
 * helper ends in inflateInternal or bind with R.layout.activity_one_by_one_annotation, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityOneByOneAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final WebView pdfWebView;

  @NonNull
  public final RelativeLayout rootViewQuestion;

  @NonNull
  public final RelativeLayout routToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes each view already cast; each field is assigned once. _localFieldCount is
   * the number of observed fields.
   */
  protected ActivityOneByOneAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView pdfWebView, RelativeLayout rootViewQuestion,
      RelativeLayout routToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfWebView = pdfWebView;
    this.rootViewQuestion = rootViewQuestion;
    this.routToolbar = routToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOneByOneAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneByOneAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneByOneAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and binds the result with the given component.
    return ViewDataBinding.<ActivityOneByOneAnnotationBinding>inflateInternal(inflater, R.layout.activity_one_by_one_annotation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOneByOneAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated standalone, with no parent.
    return ViewDataBinding.<ActivityOneByOneAnnotationBinding>inflateInternal(inflater, R.layout.activity_one_by_one_annotation, null, false, component);
  }

  public static ActivityOneByOneAnnotationBinding bind(@NonNull View view) {
    // The view should come from activity_one_by_one_annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneByOneAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because this class's own layout id is passed.
    return (ActivityOneByOneAnnotationBinding)bind(component, view, R.layout.activity_one_by_one_annotation);
  }
}
