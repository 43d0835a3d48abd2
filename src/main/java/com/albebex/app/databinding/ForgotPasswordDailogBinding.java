/*
 * Binds the forgot_password_dailog layout by plain lookup of views by id, with no observable data
 * or rebind cycle. inflate turns the layout into views and hands the root to bind. bind finds
 * seventeen required children by id, keeps them in final fields, and getRoot returns the layout's
 * top LinearLayout. Both inflate overloads end in bind, so a layout that lacks any listed id fails
 * when the binding is created, not later when a field is first used.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordDailogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EnterEmailId and enterEmailId are two separate views, found by the ids Enter_email_id and
   * enterEmailId. Both must exist in the layout.
   */
  @NonNull
  public final EditText EnterEmailId;

  @NonNull
  public final AppCompatSpinner ForgotUserNameSpinner;

  @NonNull
  public final Button btnSubmitUserDetails;

  @NonNull
  public final EditText enterEmailId;

  @NonNull
  public final LinearLayout forgotUserSpinnerLl;

  @NonNull
  public final TextView frgDialogTitle;

  @NonNull
  public final AppCompatImageView imgClearConfirmPass;

  @NonNull
  public final AppCompatImageView imgClearCurrentPass;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgShowConfirmPassword;

  @NonNull
  public final AppCompatImageView imgShowPassword;

  @NonNull
  public final RelativeLayout lnrPassword;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioMobile;

  @NonNull
  public final RadioGroup securityRadioGroup;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView wrongtext;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private ForgotPasswordDailogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EnterEmailId, @NonNull AppCompatSpinner ForgotUserNameSpinner,
      @NonNull Button btnSubmitUserDetails, @NonNull EditText enterEmailId,
      @NonNull LinearLayout forgotUserSpinnerLl, @NonNull TextView frgDialogTitle,
      @NonNull AppCompatImageView imgClearConfirmPass,
      @NonNull AppCompatImageView imgClearCurrentPass, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgShowConfirmPassword,
      @NonNull AppCompatImageView imgShowPassword, @NonNull RelativeLayout lnrPassword,
      @NonNull RadioButton radioEmail, @NonNull RadioButton radioMobile,
      @NonNull RadioGroup securityRadioGroup, @NonNull TextView txtResendOtp,
      @NonNull TextView wrongtext) {
    this.rootView = rootView;
    this.EnterEmailId = EnterEmailId;
    this.ForgotUserNameSpinner = ForgotUserNameSpinner;
    this.btnSubmitUserDetails = btnSubmitUserDetails;
    this.enterEmailId = enterEmailId;
    this.forgotUserSpinnerLl = forgotUserSpinnerLl;
    this.frgDialogTitle = frgDialogTitle;
    this.imgClearConfirmPass = imgClearConfirmPass;
    this.imgClearCurrentPass = imgClearCurrentPass;
    this.imgClose = imgClose;
    this.imgShowConfirmPassword = imgShowConfirmPassword;
    this.imgShowPassword = imgShowPassword;
    this.lnrPassword = lnrPassword;
    this.radioEmail = radioEmail;
    this.radioMobile = radioMobile;
    this.securityRadioGroup = securityRadioGroup;
    this.txtResendOtp = txtResendOtp;
    this.wrongtext = wrongtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted. With true, inflate would
    // return the parent rather than the layout's root, and bind would then search under and cast
    // the wrong view. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.forgot_password_dailog, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordDailogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor call. The method
    // returns from inside the block only when all seventeen views are found. Lookups run in the
    // order listed, so the first missing view is the one reported.
    missingId: {
      id = R.id.Enter_email_id;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The unchecked result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException.
      EditText EnterEmailId = ViewBindings.findChildViewById(rootView, id);
      if (EnterEmailId == null) {
        break missingId;
      }

      id = R.id.Forgot_User_Name_spinner;
      AppCompatSpinner ForgotUserNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ForgotUserNameSpinner == null) {
        break missingId;
      }

      id = R.id.btnSubmit_userDetails;
      Button btnSubmitUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUserDetails == null) {
        break missingId;
      }

      id = R.id.enterEmailId;
      EditText enterEmailId = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailId == null) {
        break missingId;
      }

      id = R.id.forgot_user_spinner_ll;
      LinearLayout forgotUserSpinnerLl = ViewBindings.findChildViewById(rootView, id);
      if (forgotUserSpinnerLl == null) {
        break missingId;
      }

      id = R.id.frg_dialog_title;
      TextView frgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (frgDialogTitle == null) {
        break missingId;
      }

      id = R.id.imgClearConfirmPass;
      AppCompatImageView imgClearConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (imgClearConfirmPass == null) {
        break missingId;
      }

      id = R.id.imgClearCurrentPass;
      AppCompatImageView imgClearCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (imgClearCurrentPass == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgShowConfirmPassword;
      AppCompatImageView imgShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.imgShowPassword;
      AppCompatImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.lnrPassword;
      RelativeLayout lnrPassword = ViewBindings.findChildViewById(rootView, id);
      if (lnrPassword == null) {
        break missingId;
      }

      id = R.id.radio_email;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radio_mobile;
      RadioButton radioMobile = ViewBindings.findChildViewById(rootView, id);
      if (radioMobile == null) {
        break missingId;
      }

      id = R.id.security_radio_group;
      RadioGroup securityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (securityRadioGroup == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.wrongtext;
      TextView wrongtext = ViewBindings.findChildViewById(rootView, id);
      if (wrongtext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one; any other type
      // throws ClassCastException here.
      return new ForgotPasswordDailogBinding((LinearLayout) rootView, EnterEmailId,
          ForgotUserNameSpinner, btnSubmitUserDetails, enterEmailId, forgotUserSpinnerLl,
          frgDialogTitle, imgClearConfirmPass, imgClearCurrentPass, imgClose, imgShowConfirmPassword,
          imgShowPassword, lnrPassword, radioEmail, radioMobile, securityRadioGroup, txtResendOtp,
          wrongtext);
    }
    // Example: if txtResendOtp is absent, id is R.id.txtResendOtp, and getResourceName gives its
    // full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException naming the missing id rather than a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
