/*
 * Abstract binding for the parent report layout, exposing its single WebView and offering static
 * inflate and bind entry points. Each overload without a component passes DataBindingUtil's
 * default component to the matching deprecated overload, which inflates
 * R.layout.activity_parent_report or looks up the binding of an existing view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityParentReportBinding extends ViewDataBinding {
  @NonNull
  public final WebView webReport;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass passes 0.
   */
  protected ActivityParentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webReport = webReport;
  }

  @NonNull
  public static ActivityParentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityParentReportBinding>inflateInternal(inflater, R.layout.activity_parent_report, null, false, component);
  }

  @NonNull
  public static ActivityParentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActivityParentReportBinding>inflateInternal(inflater, R.layout.activity_parent_report, root, attachToRoot, component);
  }

  public static ActivityParentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from activity_parent_report.
    return (ActivityParentReportBinding)bind(component, view, R.layout.activity_parent_report);
  }
}
