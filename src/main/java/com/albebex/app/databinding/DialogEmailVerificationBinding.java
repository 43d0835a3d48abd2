/*
 * Declares the typed view fields for the dialog_email_verification layout on top of the data
 * binding runtime. Every inflate and bind overload routes to ViewDataBinding, which builds the
 * concrete class for the layout. The one- and three-argument forms fill in DataBindingUtil's
 * default component, while the deprecated forms take the component explicitly. The fields are
 * final and set once through the protected constructor, which the subclass calls after mapping the
 * views.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class DialogEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendLink;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatImageView imgClearGroupName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtResendLink;

  @NonNull
  public final AppCompatTextView txtTitleCreateGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observer slots
   * for observable fields.
   */
  protected DialogEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendLink, AppCompatEditText edtEmail,
      AppCompatImageView imgClearGroupName, ImageView imgClose, TextView txtResendLink,
      AppCompatTextView txtTitleCreateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendLink = btnSendLink;
    this.edtEmail = edtEmail;
    this.imgClearGroupName = imgClearGroupName;
    this.imgClose = imgClose;
    this.txtResendLink = txtResendLink;
    this.txtTitleCreateGroup = txtTitleCreateGroup;
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; the cast holds
    // only if that binding is this class or a subclass.
    return (DialogEmailVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_email_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with a null root and no attaching.
    return (DialogEmailVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_email_verification, null, false, component);
  }

  public static DialogEmailVerificationBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here and one inflated through the shorter
    // inflate forms share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout id; the cast assumes the view
    // was inflated from dialog_email_verification.
    return (DialogEmailVerificationBinding)bind(component, view, R.layout.dialog_email_verification);
  }
}
