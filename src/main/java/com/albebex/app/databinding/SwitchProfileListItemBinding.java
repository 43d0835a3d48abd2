/*
 * Exposes typed inflate and bind factories for R.layout.switch_profile_list_item that return a
 * SwitchProfileListItemBinding. The overloads without a component use the data binding default
 * component. They route to @Deprecated overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Binding for R.layout.switch_profile_list_item.
 */
public abstract class SwitchProfileListItemBinding extends ViewDataBinding {
  /**
   * Passes everything through to ViewDataBinding, including how many observable local fields the
   * subclass tracks.
   */
  protected SwitchProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If root is non-null and attachToRoot is true, the row is added to root immediately. With
   * false, root supplies only layout parameters.
   */
  @NonNull
  public static SwitchProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchProfileListItemBinding>inflateInternal(inflater, R.layout.switch_profile_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root view and its layout parameters
   * come only from the layout file.
   */
  @NonNull
  public static SwitchProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwitchProfileListItemBinding>inflateInternal(inflater, R.layout.switch_profile_list_item, null, false, component);
  }

  /**
   * Builds a binding over an existing view from this layout instead of inflating a new one.
   */
  public static SwitchProfileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchProfileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to SwitchProfileListItemBinding is valid only when view was inflated from
    // R.layout.switch_profile_list_item.
    return (SwitchProfileListItemBinding)bind(component, view, R.layout.switch_profile_list_item);
  }
}
