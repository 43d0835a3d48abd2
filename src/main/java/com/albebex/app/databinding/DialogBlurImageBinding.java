/*
 * Declares the data-binding form of the dialog_blur_image layout: four public view fields that a
 * generated subclass fills, plus static inflate and bind entry points. The overloads without a
 * component use DataBindingUtil's default component. All of them end in ViewDataBinding's
 * inflateInternal or bind, which create the concrete binding for this layout id and return it cast
 * to this type.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class DialogBlurImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected DialogBlurImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo, AppCompatButton btnYes, RecyclerView recyclerView,
      AppCompatTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.recyclerView = recyclerView;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DialogBlurImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBlurImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, so this class
    // does no view lookups itself.
    return ViewDataBinding.<DialogBlurImageBinding>inflateInternal(inflater, R.layout.dialog_blur_image, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBlurImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBlurImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlurImageBinding>inflateInternal(inflater, R.layout.dialog_blur_image, null, false, component);
  }

  public static DialogBlurImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBlurImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding class registered for the dialog_blur_image layout id, which is what
    // the cast expects; view is expected to be that layout's root.
    return (DialogBlurImageBinding)bind(component, view, R.layout.dialog_blur_image);
  }
}
