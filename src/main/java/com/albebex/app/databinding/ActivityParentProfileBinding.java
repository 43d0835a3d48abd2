/*
 * Gives typed handles to the activity_parent_profile layout: two buttons, four text inputs, five
 * image views, a CircleImageView, a container and two labels. The constructor stores the views
 * passed in by the concrete binding. inflate creates a new tree and bind wraps an existing one,
 * and both hand the fixed layout id to ViewDataBinding. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

public abstract class ActivityParentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final AppCompatImageView imgChangePassword;

  @NonNull
  public final AppCompatImageView imgChangePhoneNumber;

  @NonNull
  public final AppCompatImageView imgClearFname;

  @NonNull
  public final AppCompatImageView imgClearLname;

  /**
   * Typed as the app's CircleImageView, so callers can use that class's methods without a cast.
   */
  @NonNull
  public final CircleImageView imgMyProfile;

  @NonNull
  public final AppCompatImageView imgProfileEdit;

  @NonNull
  public final LinearLayout lnrProfile;

  @NonNull
  public final AppCompatTextView txtInstituteName;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * The first three parameters go to ViewDataBinding and the rest are assigned one to one. Order
   * matters because several share a type: five AppCompatImageView, four AppCompatEditText, two
   * AppCompatButton and two AppCompatTextView. A swap would still compile but give a field the
   * wrong view.
   */
  protected ActivityParentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText edtFirstName,
      AppCompatEditText edtLastName, AppCompatEditText edtPassword, AppCompatEditText edtPhoneNumber,
      AppCompatImageView imgChangePassword, AppCompatImageView imgChangePhoneNumber,
      AppCompatImageView imgClearFname, AppCompatImageView imgClearLname,
      CircleImageView imgMyProfile, AppCompatImageView imgProfileEdit, LinearLayout lnrProfile,
      AppCompatTextView txtInstituteName, AppCompatTextView txtProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgChangePassword = imgChangePassword;
    this.imgChangePhoneNumber = imgChangePhoneNumber;
    this.imgClearFname = imgClearFname;
    this.imgClearLname = imgClearLname;
    this.imgMyProfile = imgMyProfile;
    this.imgProfileEdit = imgProfileEdit;
    this.lnrProfile = lnrProfile;
    this.txtInstituteName = txtInstituteName;
    this.txtProfileName = txtProfileName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that takes a root ends here with the fixed layout id, so the result always
   * belongs to activity_parent_profile.
   */
  @NonNull
  @Deprecated
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_parent_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_parent_profile, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so no new tree is built.
   */
  public static ActivityParentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type and relies on the view coming from this layout.
    return (ActivityParentProfileBinding)bind(component, view, R.layout.activity_parent_profile);
  }
}
