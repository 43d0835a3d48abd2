/*
 * Declares the typed view fields of the join-activation layout and the static factories that
 * create its binding through the data binding library. Every bind and inflate overload ends in a
 * call keyed by R.layout.fragment_join_activation, and the library returns the concrete generated
 * subclass, which the cast narrows to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). All fields are views; no included binding is held.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albebex.app.R;
import com.albebex.app.customview.customotpview.OtpView;

/**
 * Subclasses supply the views through the constructor. The fields are final, so they stay fixed
 * for the life of the binding.
 */
public abstract class FragmentJoinActivationBinding extends ViewDataBinding {

    public final AppCompatButton btnGetStarted;

    public final CheckBox chkTermAndCondition;

    public final TextInputEditText edtConfirmPassword;

    public final TextInputEditText edtFirstName;

    public final TextInputEditText edtLastName;

    public final TextInputEditText edtMobileNumber;

    public final TextInputEditText edtPassword;

    public final AppCompatImageView imgShowConfirmPassword;

    public final AppCompatImageView imgShowPassword;

    public final LinearLayout lnrOtpView;

    /**
     * A custom view from the app's own customview package rather than a framework widget.
     */
    public final OtpView otpView;

    public final RelativeLayout relPassword;

    public final TextInputLayout txtConfirmInputPassword;

    public final TextInputLayout txtInputFirstName;

    public final TextInputLayout txtInputLastName;

    public final TextInputLayout txtInputMobile;

    public final TextInputLayout txtInputPassword;

    public final TextView txtResendOtp;

    public final AppCompatTextView txtStandard;

    public final TextView txtTurms;

    public final AppCompatTextView txtUserRole;

    /**
     * Parameters follow alphabetical field order and each is stored unchanged. Five
     * TextInputEditText and five TextInputLayout parameters share a type, so swapping two of them
     * still compiles but wires up the wrong views.
     */
    protected FragmentJoinActivationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnGetStarted, CheckBox chkTermAndCondition,
            TextInputEditText edtConfirmPassword, TextInputEditText edtFirstName,
            TextInputEditText edtLastName, TextInputEditText edtMobileNumber,
            TextInputEditText edtPassword, AppCompatImageView imgShowConfirmPassword,
            AppCompatImageView imgShowPassword, LinearLayout lnrOtpView, OtpView otpView,
            RelativeLayout relPassword, TextInputLayout txtConfirmInputPassword,
            TextInputLayout txtInputFirstName, TextInputLayout txtInputLastName,
            TextInputLayout txtInputMobile, TextInputLayout txtInputPassword,
            TextView txtResendOtp, AppCompatTextView txtStandard, TextView txtTurms,
            AppCompatTextView txtUserRole) {
        // The local field count goes to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetStarted = btnGetStarted;
        this.chkTermAndCondition = chkTermAndCondition;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtMobileNumber = edtMobileNumber;
        this.edtPassword = edtPassword;
        this.imgShowConfirmPassword = imgShowConfirmPassword;
        this.imgShowPassword = imgShowPassword;
        this.lnrOtpView = lnrOtpView;
        this.otpView = otpView;
        this.relPassword = relPassword;
        this.txtConfirmInputPassword = txtConfirmInputPassword;
        this.txtInputFirstName = txtInputFirstName;
        this.txtInputLastName = txtInputLastName;
        this.txtInputMobile = txtInputMobile;
        this.txtInputPassword = txtInputPassword;
        this.txtResendOtp = txtResendOtp;
        this.txtStandard = txtStandard;
        this.txtTurms = txtTurms;
        this.txtUserRole = txtUserRole;
    }

    @Deprecated
    public static FragmentJoinActivationBinding bind(View root, Object component) {
        // The layout id lets the library pick the generated subclass for root, and the cast
        // depends on that choice.
        return (FragmentJoinActivationBinding) bind(component, root, R.layout.fragment_join_activation);
    }

    public static FragmentJoinActivationBinding bind(View root) {
        // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
        // set and may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJoinActivationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the new root is unattached and gets no layout params from a
        // parent.
        return (FragmentJoinActivationBinding) inflateInternal(inflater,
                R.layout.fragment_join_activation, null, false, component);
    }

    public static FragmentJoinActivationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJoinActivationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When root is non-null, it supplies layout params even if attachToRoot is false; with
        // true, the view is also added to it.
        return (FragmentJoinActivationBinding) inflateInternal(inflater,
                R.layout.fragment_join_activation, root, attachToRoot, component);
    }

    public static FragmentJoinActivationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload above, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
