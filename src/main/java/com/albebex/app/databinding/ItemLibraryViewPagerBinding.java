/*
 * Offers typed inflate and bind entry points for the item_library_view_pager layout: inflate
 * builds a new tree with its binding, and bind wraps an existing one. Overloads without a
 * component supply DataBindingUtil's default and delegate to deprecated versions. Those versions
 * call ViewDataBinding with the same layout id.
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
 * Binding for R.layout.item_library_view_pager.
 */
public abstract class ItemLibraryViewPagerBinding extends ViewDataBinding {
  protected ItemLibraryViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent; false keeps the parent only for
    // layout parameters.
    return ViewDataBinding.<ItemLibraryViewPagerBinding>inflateInternal(inflater, R.layout.item_library_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Since the parent is null, the root comes back detached and with no parent layout parameters.
    return ViewDataBinding.<ItemLibraryViewPagerBinding>inflateInternal(inflater, R.layout.item_library_view_pager, null, false, component);
  }

  public static ItemLibraryViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns ViewDataBinding, hence the cast.
    return (ItemLibraryViewPagerBinding)bind(component, view, R.layout.item_library_view_pager);
  }
}
