/*
 * Provides static factories that build the dialog_video_information binding by inflating that
 * layout or by wrapping a view already inflated from it. Overloads lacking a component argument
 * supply DataBindingUtil's default component and call the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding's inflateInternal or bind helpers. The subclass holds all
 * binding state.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Binding for R.layout.dialog_video_information.
 */
public abstract class DialogVideoInformationBinding extends ViewDataBinding {
  /**
   * Passes the local field count up so the subclass fixes the number of observable slots.
   */
  protected DialogVideoInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVideoInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id goes to inflateInternal alongside the caller's root and attach flag.
    return ViewDataBinding.<DialogVideoInformationBinding>inflateInternal(inflater, R.layout.dialog_video_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload, returning an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root and no attach, so placing the view is left to the caller.
    return ViewDataBinding.<DialogVideoInformationBinding>inflateInternal(inflater, R.layout.dialog_video_information, null, false, component);
  }

  public static DialogVideoInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that the view belongs to dialog_video_information.
    return (DialogVideoInformationBinding)bind(component, view, R.layout.dialog_video_information);
  }
}
