/*
 * Gives typed access to the views of fragment_favourite, including a list, a swipe-refresh
 * container and an included empty-state layout held as its own NoDataLayoutBinding. Static inflate
 * overloads call ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding.bind for
 * that layout. DataBindingUtil's default component is filled in when none is given.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView listFavourite;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout titleback;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Its own fields and root
   * belong to the included layout, so that layout's views are reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding txtEmptyList;

  /**
   * Parameters run in alphabetical field order, and a subclass must supply the included binding as
   * the last argument.
   */
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView listFavourite, SwipeRefreshLayout swiperefresh,
      LinearLayout titleback, NoDataLayoutBinding txtEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.listFavourite = listFavourite;
    this.swiperefresh = swiperefresh;
    this.titleback = titleback;
    this.txtEmptyList = txtEmptyList;
  }

  /**
   * Delegates with the default component; the result is inflated without a parent and left
   * unattached.
   */
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater build LayoutParams; attachToRoot decides whether the view
   * is added to it.
   */
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favourite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated()
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
  }

  public static FragmentFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the fragment_favourite layout id.
   */
  @Deprecated()
  public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavouriteBinding)ViewDataBinding.bind(component, view, R.layout.fragment_favourite);
  }
}
