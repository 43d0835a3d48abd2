/*
 * Gives typed access to the views of the activity_marketplace_coursebundle_detail layout: a
 * toolbar, a run of TextView and AppCompatTextView fields, a RecyclerView, a LinearLayout and an
 * included no-data binding. All six static factories lead to one of two ViewDataBinding helpers
 * keyed on R.layout.activity_marketplace_coursebundle_detail, which create the concrete subclass
 * and pass the located views to the protected constructor. Each field is final and set once there,
 * so a binding never points at a different view afterwards.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityMarketplaceCoursebundleDetailBinding extends ViewDataBinding {
  public final TextView actualPriceBundle;

  public final TextView btnBuyNow;

  public final TextView detail;

  public final TextView finalPriceBundle;

  public final RecyclerView listSubjectCombo;

  public final LinearLayout lnrMain;

  /**
   * Binding of the included no-data layout rather than a View; the views inside it are reached
   * through its own fields.
   */
  public final NoDataLayoutBinding noDataLayout;

  public final TextView sdcardUsbAvailable;

  public final TextView subNameBundle;

  public final Toolbar toolbar;

  public final TextView trynow;

  /**
   * Fields typed AppCompatTextView differ from the TextView ones only in declared type; code that
   * needs AppCompat methods must use these.
   */
  public final AppCompatTextView txtBoardLevelBundle;

  public final TextView txtDescLabel;

  public final AppCompatTextView txtLimitedOfferBundle;

  public final AppCompatTextView txtValidTimeBundle;

  public final AppCompatTextView txtcustomfield1;

  public final AppCompatTextView txtcustomfield2;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. For example, actualPriceBundle comes first, so the concrete subclass passes
   * bindings[7] there, the slot its id was mapped to. Most parameters share a type, so a swapped
   * argument would still compile.
   */
  protected ActivityMarketplaceCoursebundleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualPriceBundle, TextView btnBuyNow, TextView detail,
      TextView finalPriceBundle, RecyclerView listSubjectCombo, LinearLayout lnrMain,
      NoDataLayoutBinding noDataLayout, TextView sdcardUsbAvailable, TextView subNameBundle,
      Toolbar toolbar, TextView trynow, AppCompatTextView txtBoardLevelBundle,
      TextView txtDescLabel, AppCompatTextView txtLimitedOfferBundle,
      AppCompatTextView txtValidTimeBundle, AppCompatTextView txtcustomfield1,
      AppCompatTextView txtcustomfield2) {
    // The count of observed local fields is chosen by the concrete subclass; this class only
    // forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPriceBundle = actualPriceBundle;
    this.btnBuyNow = btnBuyNow;
    this.detail = detail;
    this.finalPriceBundle = finalPriceBundle;
    this.listSubjectCombo = listSubjectCombo;
    this.lnrMain = lnrMain;
    this.noDataLayout = noDataLayout;
    this.sdcardUsbAvailable = sdcardUsbAvailable;
    this.subNameBundle = subNameBundle;
    this.toolbar = toolbar;
    this.trynow = trynow;
    this.txtBoardLevelBundle = txtBoardLevelBundle;
    this.txtDescLabel = txtDescLabel;
    this.txtLimitedOfferBundle = txtLimitedOfferBundle;
    this.txtValidTimeBundle = txtValidTimeBundle;
    this.txtcustomfield1 = txtcustomfield1;
    this.txtcustomfield2 = txtcustomfield2;
  }

  public static ActivityMarketplaceCoursebundleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers without a custom component need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketplaceCoursebundleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaches the inflated root to parent only when attachToParent is true; parent may be null,
    // in which case nothing is attached.
    return ViewDataBinding.<ActivityMarketplaceCoursebundleDetailBinding>inflateInternal(inflater, R.layout.activity_marketplace_coursebundle_detail, parent, attachToParent, component);
  }

  public static ActivityMarketplaceCoursebundleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketplaceCoursebundleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityMarketplaceCoursebundleDetailBinding>inflateInternal(inflater, R.layout.activity_marketplace_coursebundle_detail, null, false, component);
  }

  public static ActivityMarketplaceCoursebundleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketplaceCoursebundleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ActivityMarketplaceCoursebundleDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_marketplace_coursebundle_detail);
  }
}
