/*
 * Declares the typed handles for fragment_search_in_library and the static inflate and bind entry
 * points for that layout. The handles are a recycler for search results and a
 * NoSearchResultBinding for the empty state. A subclass constructor fills both public final fields
 * once. Every entry point ends in ViewDataBinding's inflateInternal or bind with this layout id.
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

public abstract class FragmentSearchInLibraryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcySearchInLibrary;

  /**
   * This is a NoSearchResultBinding, not a text view; its own views are reached through it.
   */
  @NonNull
  public final NoSearchResultBinding txtNoRecordFound;

  /**
   * _localFieldCount sizes the parent's table of observable fields for the subclass.
   */
  protected FragmentSearchInLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcySearchInLibrary,
      NoSearchResultBinding txtNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcySearchInLibrary = rcySearchInLibrary;
    this.txtNoRecordFound = txtNoRecordFound;
  }

  @NonNull
  public static FragmentSearchInLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchInLibraryBinding>inflateInternal(inflater, R.layout.fragment_search_in_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchInLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no parent layout
    // params applied.
    return ViewDataBinding.<FragmentSearchInLibraryBinding>inflateInternal(inflater, R.layout.fragment_search_in_library, null, false, component);
  }

  public static FragmentSearchInLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchInLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_search_in_library layout; the result is cast to this
    // type.
    return (FragmentSearchInLibraryBinding)bind(component, view, R.layout.fragment_search_in_library);
  }
}
