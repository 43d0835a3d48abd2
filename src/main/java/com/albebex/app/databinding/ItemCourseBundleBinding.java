/*
 * Declares the data binding class for the item_course_bundle layout, exposing seven text views for
 * the bundle name, prices, details and actions. All inflate and bind overloads resolve the layout
 * through the data binding runtime; the ones without a component argument pass DataBindingUtil's
 * default component. Callers receive the concrete implementation, which fills these fields from
 * the mapped layout.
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

public abstract class ItemCourseBundleBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPriceBundle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView finalPriceBundle;

  @NonNull
  public final TextView sdcardUsbAvailable;

  @NonNull
  public final TextView subNameBundle;

  @NonNull
  public final TextView trynow;

  @NonNull
  public final TextView txtBuynow;

  /**
   * Parameters arrive in alphabetical order of field name, and the subclass must pass views in
   * exactly this order.
   */
  protected ItemCourseBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPriceBundle, TextView detail, TextView finalPriceBundle,
      TextView sdcardUsbAvailable, TextView subNameBundle, TextView trynow, TextView txtBuynow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPriceBundle = actualPriceBundle;
    this.detail = detail;
    this.finalPriceBundle = finalPriceBundle;
    this.sdcardUsbAvailable = sdcardUsbAvailable;
    this.subNameBundle = subNameBundle;
    this.trynow = trynow;
    this.txtBuynow = txtBuynow;
  }

  @NonNull
  public static ItemCourseBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used to build layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseBundleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_bundle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, for callers that place the root themselves.
    return (ItemCourseBundleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_bundle, null, false, component);
  }

  public static ItemCourseBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must come from item_course_bundle, since that layout ID is
    // passed along with it.
    return (ItemCourseBundleBinding)ViewDataBinding.bind(component, view, R.layout.item_course_bundle);
  }
}
