/*
 * Gives typed access to the library view-pager layout's RecyclerView, held as a final public field
 * set once in the constructor. The static inflate methods build the tree and binding together, and
 * bind attaches a binding to a tree already inflated from this layout. Each overload without a
 * component argument uses DataBindingUtil's default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

/**
 * Binding for R.layout.fragment_library_view_pager.
 */
public abstract class FragmentLibraryViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass locates the RecyclerView and passes it in; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected FragmentLibraryViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params, and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentLibraryViewPagerBinding>inflateInternal(inflater, R.layout.fragment_library_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching leaves the tree standalone, without container layout params.
    return ViewDataBinding.<FragmentLibraryViewPagerBinding>inflateInternal(inflater, R.layout.fragment_library_view_pager, null, false, component);
  }

  public static FragmentLibraryViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the lookup and cast to succeed.
    return (FragmentLibraryViewPagerBinding)bind(component, view, R.layout.fragment_library_view_pager);
  }
}
