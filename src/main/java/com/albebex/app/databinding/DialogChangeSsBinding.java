/*
 * Declares the typed view fields for the standard and subject selection dialog on top of the
 * data-binding base class, plus static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or the base bind call for R.layout.dialog_change_ss;
 * which concrete subclass they return depends on the layout mapping, not on this class. The
 * two-argument-free overloads supply DataBindingUtil's default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class DialogChangeSsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatSpinner spinnerStandard;

  @NonNull
  public final AppCompatSpinner spinnerSubject;

  /**
   * Subclasses pass in views they have already located, plus the count of observable fields the
   * binding watches; the base class stores the root and component.
   */
  protected DialogChangeSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, AppCompatSpinner spinnerStandard,
      AppCompatSpinner spinnerSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.spinnerStandard = spinnerStandard;
    this.spinnerSubject = spinnerSubject;
  }

  @NonNull
  public static DialogChangeSsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload using the process-wide default component, so
    // callers need no component of their own.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true and returns
    // the binding created for it by the layout mapping.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_ss, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChangeSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_ss, null, false, component);
  }

  public static DialogChangeSsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeSsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind check that the view was inflated from this layout before
    // the result is cast.
    return (DialogChangeSsBinding) bind(component, view, R.layout.dialog_change_ss);
  }
}
