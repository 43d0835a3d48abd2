/*
 * Abstract data-binding holder for the dialog_join_inst_password layout, exposing a close image,
 * two password inputs each wrapped in a TextInputLayout, and a submit button. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the binding object they return is cast to this type.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albebex.app.R;

public abstract class DialogJoinInstPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmitPassword;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextInputLayout txtConfirmInputPassword;

  @NonNull
  public final TextInputLayout txtInputPassword;

  /**
   * A subclass fills the view fields once here, and they are final afterwards. _localFieldCount
   * tells ViewDataBinding how many observable slots to track.
   */
  protected DialogJoinInstPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitPassword, TextInputEditText edtConfirmPassword,
      TextInputEditText edtPassword, ImageView imgClose, TextInputLayout txtConfirmInputPassword,
      TextInputLayout txtInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitPassword = btnSubmitPassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.imgClose = imgClose;
    this.txtConfirmInputPassword = txtConfirmInputPassword;
    this.txtInputPassword = txtInputPassword;
  }

  @NonNull
  public static DialogJoinInstPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJoinInstPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a plain view binding, attachToRoot goes straight to the data-binding inflater, which
    // does the attaching itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinInstPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_inst_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogJoinInstPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_inst_password, null, false, component);
  }

  /**
   * view should be the root of an inflated dialog_join_inst_password layout, because the layout id
   * passed on decides which binding the data-binding mapper builds.
   */
  public static DialogJoinInstPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinInstPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJoinInstPasswordBinding)bind(component, view, R.layout.dialog_join_inst_password);
  }
}
