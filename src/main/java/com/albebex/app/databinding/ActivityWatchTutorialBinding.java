/*
 * Exposes the tutorial list screen's views as typed fields of one binding: a RecyclerView, a
 * NestedScrollView, a toolbar and an included no-data layout. Every inflate and bind method ends
 * in the ViewDataBinding helpers with the layout id activity_watch_tutorial. The default component
 * is used when the caller gives none.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityWatchTutorialBinding extends ViewDataBinding {

  public final RecyclerView listWatchVideo;

  public final NestedScrollView nestedMain;

  public final Toolbar toolbar;

  /**
   * Holds a child binding for the included layout, not a plain view. The implementation registers
   * it as a contained binding, so rebinds and lifecycle owners are passed on to it.
   */
  public final NoDataLayoutBinding txtNoData;

  /**
   * _localFieldCount is the number of observed local fields. The implementation passes 1, because
   * it observes txtNoData.
   */
  protected ActivityWatchTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listWatchVideo, NestedScrollView nestedMain,
      Toolbar toolbar, NoDataLayoutBinding txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listWatchVideo = listWatchVideo;
    this.nestedMain = nestedMain;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  /**
   * Gives an unattached tree, because the overload it calls inflates with a null root and false.
   */
  public static ActivityWatchTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWatchTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_watch_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWatchTutorialBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_watch_tutorial, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_watch_tutorial, because the
   * helper's result is cast to this type.
   */
  public static ActivityWatchTutorialBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchTutorialBinding bind(View view, Object component) {
    return (ActivityWatchTutorialBinding)bind(component, view, R.layout.activity_watch_tutorial);
  }
}
