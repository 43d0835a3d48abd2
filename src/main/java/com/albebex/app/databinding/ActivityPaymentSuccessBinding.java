/*
 * Abstract binding for the payment success layout. It exposes nine views and the included appbar
 * binding as public final fields, and offers static inflate and bind entry points for
 * R.layout.activity_payment_success. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which inflate the layout or look up
 * an existing binding. toolbarLayout holds a child binding rather than a view, so the appbar's
 * views are reached through it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartLearning;

  @NonNull
  public final AppCompatTextView titleCourse;

  @NonNull
  public final AppCompatTextView titleOrderAmount;

  @NonNull
  public final AppCompatTextView titleOrderDate;

  @NonNull
  public final AppCompatTextView titleOrderId;

  /**
   * Binding of the included appbar layout, not a view. Its root view sits inside this layout's
   * tree.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtCourse;

  @NonNull
  public final AppCompatTextView txtOrderAmount;

  @NonNull
  public final AppCompatTextView txtOrderDate;

  @NonNull
  public final AppCompatTextView txtOrderId;

  /**
   * Parameters arrive in alphabetical field order. Eight of them share the type AppCompatTextView,
   * so a subclass must pass each slot in exactly this position: a swap would still compile but
   * fill the wrong field.
   */
  protected ActivityPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnStartLearning, AppCompatTextView titleCourse,
      AppCompatTextView titleOrderAmount, AppCompatTextView titleOrderDate,
      AppCompatTextView titleOrderId, AppbarBinding toolbarLayout, AppCompatTextView txtCourse,
      AppCompatTextView txtOrderAmount, AppCompatTextView txtOrderDate,
      AppCompatTextView txtOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartLearning = btnStartLearning;
    this.titleCourse = titleCourse;
    this.titleOrderAmount = titleOrderAmount;
    this.titleOrderDate = titleOrderDate;
    this.titleOrderId = titleOrderId;
    this.toolbarLayout = toolbarLayout;
    this.txtCourse = txtCourse;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderId = txtOrderId;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand using the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves attaching the root to the caller.
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, null, false, component);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only attaches the layout when root is non-null.
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, root, attachToRoot, component);
  }

  public static ActivityPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from activity_payment_success.
    return (ActivityPaymentSuccessBinding)bind(component, view, R.layout.activity_payment_success);
  }
}
