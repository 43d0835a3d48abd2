/*
 * Holds the Toolbar from the appbar layout and offers entry points that either inflate that layout
 * or wrap a view that is already inflated. The non-deprecated overloads forward to the deprecated
 * ones with the default binding component. Those pass R.layout.appbar to the ViewDataBinding
 * helpers, which build the concrete binding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class AppbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal, and attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.appbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<AppbarBinding>inflateInternal(inflater, R.layout.appbar, null, false, component);
  }

  public static AppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.appbar, so the view must be the root of that layout.
    return (AppbarBinding)bind(component, view, R.layout.appbar);
  }
}
