/*
 * Provides typed inflate and bind methods for the item_library_view_pager_chapters layout. inflate
 * builds the view tree and binding, while bind wraps a tree already in place. Each short overload
 * fills in DataBindingUtil's default component and forwards to its deprecated partner, which calls
 * ViewDataBinding with this layout id.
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
 * Binding for R.layout.item_library_view_pager_chapters.
 */
public abstract class ItemLibraryViewPagerChaptersBinding extends ViewDataBinding {
  protected ItemLibraryViewPagerChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLibraryViewPagerChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryViewPagerChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins the parent; with false the parent only
    // provides layout parameters.
    return ViewDataBinding.<ItemLibraryViewPagerChaptersBinding>inflateInternal(inflater, R.layout.item_library_view_pager_chapters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryViewPagerChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryViewPagerChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<ItemLibraryViewPagerChaptersBinding>inflateInternal(inflater, R.layout.item_library_view_pager_chapters, null, false, component);
  }

  public static ItemLibraryViewPagerChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryViewPagerChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding by layout id and returns the base type, so it is cast
    // here.
    return (ItemLibraryViewPagerChaptersBinding)bind(component, view, R.layout.item_library_view_pager_chapters);
  }
}
