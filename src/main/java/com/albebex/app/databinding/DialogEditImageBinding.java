/*
 * Declares typed fields for an image-edit dialog: a submit button, a name field, a close icon and
 * a title, on top of the data-binding base class. Factories inflate or bind
 * R.layout.dialog_edit_image. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated forms, which call ViewDataBinding.inflateInternal or the base bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class DialogEditImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView txtTitleCreateGroup;

  /**
   * The subclass supplies these views from its bindings array; the base constructor keeps the
   * component, root and observable-field count.
   */
  protected DialogEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText edtName, ImageView imgClose,
      AppCompatTextView txtTitleCreateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.imgClose = imgClose;
    this.txtTitleCreateGroup = txtTitleCreateGroup;
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, root left unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes what inflateInternal returns for this layout.
    return ViewDataBinding.<DialogEditImageBinding>inflateInternal(inflater, R.layout.dialog_edit_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone with no parent.
    return ViewDataBinding.<DialogEditImageBinding>inflateInternal(inflater, R.layout.dialog_edit_image, null, false, component);
  }

  public static DialogEditImageBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is checked against the view before the cast to this type.
    return (DialogEditImageBinding)bind(component, view, R.layout.dialog_edit_image);
  }
}
