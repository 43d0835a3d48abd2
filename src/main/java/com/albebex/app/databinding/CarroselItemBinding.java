/*
 * Declares the data-binding holder type for the carrosel_item layout, exposing its single text
 * view. The static inflate and bind methods route through ViewDataBinding with a binding component
 * and return an implementation such as CarroselItemBindingImpl. Callers can therefore work with
 * this abstract type only.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class CarroselItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carrosselItemText;

  /**
   * The shown subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected CarroselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView carrosselItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrosselItemText = carrosselItemText;
  }

  @NonNull
  public static CarroselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarroselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarroselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.carrosel_item and returns its binding through a generic
    // return type, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.carrosel_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarroselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.carrosel_item, null, false, component);
  }

  public static CarroselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarroselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a carrosel_item inflation; a view from
    // another layout fails the layout lookup or this cast.
    return (CarroselItemBinding)bind(component, view, R.layout.carrosel_item);
  }
}
