/*
 * Declares the data-binding class for the no_class_performance layout: four view fields filled by
 * a subclass constructor, plus static inflate and bind entry points. Every entry point funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class NoClassPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final AppCompatTextView txtNoDataDec;

  @NonNull
  public final AppCompatTextView txtNoDataTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected NoClassPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNoData, LinearLayout lnrNoData, AppCompatTextView txtNoDataDec,
      AppCompatTextView txtNoDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.lnrNoData = lnrNoData;
    this.txtNoDataDec = txtNoDataDec;
    this.txtNoDataTitle = txtNoDataTitle;
  }

  @NonNull
  public static NoClassPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoClassPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoClassPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<NoClassPerformanceBinding>inflateInternal(inflater, R.layout.no_class_performance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoClassPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoClassPerformanceBinding>inflateInternal(inflater, R.layout.no_class_performance, null, false, component);
  }

  public static NoClassPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoClassPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of the no_class_performance layout; the
    // result is cast to this type.
    return (NoClassPerformanceBinding)bind(component, view, R.layout.no_class_performance);
  }
}
