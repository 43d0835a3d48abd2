/*
 * Declares the typed view fields for the fragment_migration_otp data-binding layout, plus static
 * inflate and bind entry points. The class is abstract; FragmentMigrationOtpBindingImpl supplies
 * the instance that inflateInternal or bind hands back. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component explicitly.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albebex.app.R;
import com.albebex.app.customview.customotpview.OtpView;

/**
 * Subclasses must pass in all eight views. Their fields are final, so the widget references cannot
 * change after construction.
 */
public abstract class FragmentMigrationOtpBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final TextInputEditText edtOTPMobileNo;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextView titleOtp;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtResendOtp;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks; the view arguments are stored as given, with no null check here.
   */
  protected FragmentMigrationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCard, AppCompatButton btnSignUp, TextInputEditText edtOTPMobileNo,
      OtpView otpView, TextInputLayout textInputMobile, TextView titleOtp, TextView txtLogin,
      TextView txtResendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.btnSignUp = btnSignUp;
    this.edtOTPMobileNo = edtOTPMobileNo;
    this.otpView = otpView;
    this.textInputMobile = textInputMobile;
    this.titleOtp = titleOtp;
    this.txtLogin = txtLogin;
    this.txtResendOtp = txtResendOtp;
  }

  @NonNull
  public static FragmentMigrationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever default component was set through DataBindingUtil, or
    // null if none was set, and that value is passed through as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMigrationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMigrationOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMigrationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_migration_otp through data binding and returns
    // the binding created for it, typed here as this class.
    return ViewDataBinding.<FragmentMigrationOtpBinding>inflateInternal(inflater, R.layout.fragment_migration_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMigrationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent with attachToRoot false, so the inflated root is returned
    // unattached.
    return ViewDataBinding.<FragmentMigrationOtpBinding>inflateInternal(inflater, R.layout.fragment_migration_otp, null, false, component);
  }

  @Deprecated
  public static FragmentMigrationOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_migration_otp; bind is given that
    // layout ID so data binding can create the matching binding.
    return (FragmentMigrationOtpBinding)bind(component, view, R.layout.fragment_migration_otp);
  }
}
