/*
 * Provides static factories that create the dialog_terms_conditions binding by inflating the
 * layout or by binding a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass the fixed
 * layout id to ViewDataBinding's inflateInternal or bind. The subclass carries the actual binding
 * state.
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
 * Binding for R.layout.dialog_terms_conditions.
 */
public abstract class DialogTermsConditionsBinding extends ViewDataBinding {
  /**
   * Hands the local field count to ViewDataBinding so the subclass sets how many observables it
   * watches.
   */
  protected DialogTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attach choice pass straight through to inflateInternal.
    return ViewDataBinding.<DialogTermsConditionsBinding>inflateInternal(inflater, R.layout.dialog_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach mean the caller adds the view to a hierarchy.
    return ViewDataBinding.<DialogTermsConditionsBinding>inflateInternal(inflater, R.layout.dialog_terms_conditions, null, false, component);
  }

  public static DialogTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_terms_conditions.
    return (DialogTermsConditionsBinding)bind(component, view, R.layout.dialog_terms_conditions);
  }
}
