/*
 * Declares the typed view fields for the fragment_migration_password data-binding layout: a mobile
 * number input, password and confirm-password inputs each with an image view, a description text
 * and a request button. Instances come from inflateInternal or bind, which return the concrete
 * FragmentMigrationPasswordBindingImpl, as this class is abstract. Each plain overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component directly.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albebex.app.R;

/**
 * The eleven public view fields are final and are set once by the protected constructor, which
 * only a subclass can call.
 */
public abstract class FragmentMigrationPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequestOtp;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgShowConfirmPassword;

  @NonNull
  public final AppCompatImageView imgShowPassword;

  @NonNull
  public final RelativeLayout relPassword;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView txtDescription;

  /**
   * The parameters after _localFieldCount are taken in alphabetical field order, which is also the
   * order the subclass must pass its array slots in.
   */
  protected FragmentMigrationPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRequestOtp, TextInputEditText edtConfirmPassword,
      TextInputEditText edtMobileNo, TextInputEditText edtPassword,
      AppCompatImageView imgShowConfirmPassword, AppCompatImageView imgShowPassword,
      RelativeLayout relPassword, TextInputLayout textInputConfirmPassword,
      TextInputLayout textInputMobile, TextInputLayout textInputPassword, TextView txtDescription) {
    // ViewDataBinding receives the component, the root and the number of observable fields, and it
    // owns the rebind scheduling that subclasses trigger.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestOtp = btnRequestOtp;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.imgShowConfirmPassword = imgShowConfirmPassword;
    this.imgShowPassword = imgShowPassword;
    this.relPassword = relPassword;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputMobile = textInputMobile;
    this.textInputPassword = textInputPassword;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static FragmentMigrationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed; the component parameter on the four-argument overload
    // is Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMigrationPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation here gives a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMigrationPasswordBinding bind(@NonNull View view) {
    // bind expects a view that was inflated from fragment_migration_password. The default
    // component is forwarded as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMigrationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed to fragment_migration_password, so this method always inflates that
    // layout and returns the binding data binding created for it.
    return ViewDataBinding.<FragmentMigrationPasswordBinding>inflateInternal(inflater, R.layout.fragment_migration_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMigrationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload matches calling the four-argument form with a null root and attachToRoot set
    // to false.
    return ViewDataBinding.<FragmentMigrationPasswordBinding>inflateInternal(inflater, R.layout.fragment_migration_password, null, false, component);
  }

  @Deprecated
  public static FragmentMigrationPasswordBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The static bind inherited from ViewDataBinding returns the general type, so it is cast back
    // to this class; the layout ID tells data binding which binding to create.
    return (FragmentMigrationPasswordBinding)bind(component, view, R.layout.fragment_migration_password);
  }
}
