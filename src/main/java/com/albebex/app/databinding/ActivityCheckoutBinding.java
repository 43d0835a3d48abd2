/*
 * Gives typed access to the activity_checkout layout and exposes twelve of its views: one
 * EditText, three AppCompatImageView and eight AppCompatTextView. The protected constructor
 * receives each view already cast by the subclass and stores them as final references. Screens can
 * therefore read and write these views directly instead of looking them up. The static factories
 * either inflate activity_checkout or bind to an existing root. All of them finish in
 * ViewDataBinding helpers keyed by that layout id, and the overloads without a component argument
 * use the default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_checkout.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  /**
   * Typed as an image view and filled from slot 1 of the mapped array.
   */
  @NonNull
  public final AppCompatImageView couponApply;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final EditText edtPromocode;

  @NonNull
  public final AppCompatImageView imgBundleThumb;

  @NonNull
  public final AppCompatImageView imgSubjectThumb;

  @NonNull
  public final AppCompatTextView txtCarttotal;

  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final AppCompatTextView txtFinalamount;

  @NonNull
  public final AppCompatTextView txtProceed;

  @NonNull
  public final AppCompatTextView txtPromocode;

  @NonNull
  public final AppCompatTextView txtPromocodeText;

  @NonNull
  public final AppCompatTextView txtSubname;

  @NonNull
  public final AppCompatTextView txtTotalamount;

  /**
   * The parameter order must match the order in which the subclass passes bindings[1] through
   * bindings[12]. Swapping two neighbouring text views would still compile but would point the
   * fields at the wrong views.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView couponApply,
      EditText edtPromocode,
      AppCompatImageView imgBundleThumb,
      AppCompatImageView imgSubjectThumb,
      AppCompatTextView txtCarttotal,
      AppCompatTextView txtCategory,
      AppCompatTextView txtFinalamount,
      AppCompatTextView txtProceed,
      AppCompatTextView txtPromocode,
      AppCompatTextView txtPromocodeText,
      AppCompatTextView txtSubname,
      AppCompatTextView txtTotalamount) {
    // The fields are final, so the views stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponApply = couponApply;
    this.edtPromocode = edtPromocode;
    this.imgBundleThumb = imgBundleThumb;
    this.imgSubjectThumb = imgSubjectThumb;
    this.txtCarttotal = txtCarttotal;
    this.txtCategory = txtCategory;
    this.txtFinalamount = txtFinalamount;
    this.txtProceed = txtProceed;
    this.txtPromocode = txtPromocode;
    this.txtPromocodeText = txtPromocodeText;
    this.txtSubname = txtSubname;
    this.txtTotalamount = txtTotalamount;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper builds the binding that matches this layout id for view, and the cast narrows it
    // to ActivityCheckoutBinding.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
