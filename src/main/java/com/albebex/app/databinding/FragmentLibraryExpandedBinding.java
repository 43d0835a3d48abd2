/*
 * Gives a typed binding for the expanded library layout, with no view fields. A binding comes
 * either from inflating the layout through the static inflate methods or from wrapping an existing
 * tree with bind. The overloads without a component take DataBindingUtil's default one and
 * delegate to the overloads that accept it.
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
 * Binding for R.layout.fragment_library_expanded.
 */
public abstract class FragmentLibraryExpandedBinding extends ViewDataBinding {
  /**
   * Only hands its arguments to ViewDataBinding.
   */
  protected FragmentLibraryExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLibraryExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the returned tree is sized by root's params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is built and which binding type inflateInternal returns.
    return ViewDataBinding.<FragmentLibraryExpandedBinding>inflateInternal(inflater, R.layout.fragment_library_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the tree has no container layout params and is not attached.
    return ViewDataBinding.<FragmentLibraryExpandedBinding>inflateInternal(inflater, R.layout.fragment_library_expanded, null, false, component);
  }

  public static FragmentLibraryExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a tree inflated from this layout; the cast fails otherwise.
    return (FragmentLibraryExpandedBinding)bind(component, view, R.layout.fragment_library_expanded);
  }
}
