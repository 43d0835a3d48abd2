/*
 * Exposes the views of the activity_marketplace layout as typed fields: an included app bar
 * binding, an included no-data binding, a LinearLayout and a RecyclerView. Callers get an instance
 * by inflating the layout through a static inflate method or by wrapping an inflated view with
 * bind. Each path ends in a ViewDataBinding helper keyed on R.layout.activity_marketplace, which
 * builds the concrete subclass and fills these fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityMarketplaceBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, not a View; the views inside that include are reached
   * through its own fields.
   */
  public final AppbarBinding included;

  public final LinearLayout lnrMain;

  public final NoDataLayoutBinding noDataLayout;

  public final RecyclerView rcview;

  protected ActivityMarketplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding included, LinearLayout lnrMain, NoDataLayoutBinding noDataLayout,
      RecyclerView rcview) {
    // The superclass keeps the component, root view and count of observed local fields; the
    // concrete subclass passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.lnrMain = lnrMain;
    this.noDataLayout = noDataLayout;
    this.rcview = rcview;
  }

  public static ActivityMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component from DataBindingUtil, so callers without a
    // custom component need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketplaceBinding>inflateInternal(inflater, R.layout.activity_marketplace, parent, attachToParent, component);
  }

  public static ActivityMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityMarketplaceBinding>inflateInternal(inflater, R.layout.activity_marketplace, null, false, component);
  }

  public static ActivityMarketplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ActivityMarketplaceBinding)ViewDataBinding.bind(component, view, R.layout.activity_marketplace);
  }
}
