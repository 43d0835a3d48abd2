/*
 * Declares typed fields for the create-group dialog: a name field with a clear icon, a close icon,
 * active and inactive status radios, labels and an add-members button. These sit on top of the
 * data-binding base class. Static factories inflate or bind R.layout.dialog_create_new_group
 * through ViewDataBinding.inflateInternal or the base bind. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class DialogCreateNewGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddMembers;

  @NonNull
  public final AppCompatEditText edtGroupName;

  @NonNull
  public final AppCompatImageView imgClearGroupName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatRadioButton radioStatusActive;

  @NonNull
  public final AppCompatRadioButton radioStatusInActive;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTitleCreateGroup;

  /**
   * Called by the concrete subclass with views already extracted from its bindings array; the base
   * constructor records the component, root and the number of observable fields.
   */
  protected DialogCreateNewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddMembers, AppCompatEditText edtGroupName,
      AppCompatImageView imgClearGroupName, ImageView imgClose,
      AppCompatRadioButton radioStatusActive, AppCompatRadioButton radioStatusInActive,
      AppCompatTextView txtStatus, AppCompatTextView txtTitleCreateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMembers = btnAddMembers;
    this.edtGroupName = edtGroupName;
    this.imgClearGroupName = imgClearGroupName;
    this.imgClose = imgClose;
    this.radioStatusActive = radioStatusActive;
    this.radioStatusInActive = radioStatusInActive;
    this.txtStatus = txtStatus;
    this.txtTitleCreateGroup = txtTitleCreateGroup;
  }

  @NonNull
  public static DialogCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, which otherwise would
    // be inferred from the return statement.
    return ViewDataBinding.<DialogCreateNewGroupBinding>inflateInternal(inflater, R.layout.dialog_create_new_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller is responsible for attaching the root.
    return ViewDataBinding.<DialogCreateNewGroupBinding>inflateInternal(inflater, R.layout.dialog_create_new_group, null, false, component);
  }

  public static DialogCreateNewGroupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateNewGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind match the view against this layout before the
    // result is cast.
    return (DialogCreateNewGroupBinding)bind(component, view, R.layout.dialog_create_new_group);
  }
}
