/*
 * Declares the data-binding type for the dialog_switch_profile_password layout and holds nine
 * views as final fields. Every inflate and bind overload routes through ViewDataBinding with this
 * layout's id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The fields are filled by a subclass constructor, which reads them from a mapped view array.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class DialogSwitchProfilePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgClearCurrentPass;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgShowPassword;

  @NonNull
  public final RelativeLayout lnrPassword;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored as given, so
   * their non-null state depends on the subclass passing found views.
   */
  protected DialogSwitchProfilePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, View divider,
      AppCompatEditText edtPassword, AppCompatImageView imgClearCurrentPass,
      AppCompatImageView imgClose, AppCompatImageView imgShowPassword,
      RelativeLayout lnrPassword, LinearLayout titleLayout, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.edtPassword = edtPassword;
    this.imgClearCurrentPass = imgClearCurrentPass;
    this.imgClose = imgClose;
    this.imgShowPassword = imgShowPassword;
    this.lnrPassword = lnrPassword;
    this.titleLayout = titleLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSwitchProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for it. Whether the root is
    // attached follows attachToRoot, as passed through.
    return ViewDataBinding.<DialogSwitchProfilePasswordBinding>inflateInternal(inflater, R.layout.dialog_switch_profile_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchProfilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, using the component that was passed
    // in.
    return ViewDataBinding.<DialogSwitchProfilePasswordBinding>inflateInternal(inflater, R.layout.dialog_switch_profile_password, null, false, component);
  }

  public static DialogSwitchProfilePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchProfilePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from dialog_switch_profile_password, whose id is
    // passed along to select the binding.
    return (DialogSwitchProfilePasswordBinding)bind(component, view, R.layout.dialog_switch_profile_password);
  }
}
