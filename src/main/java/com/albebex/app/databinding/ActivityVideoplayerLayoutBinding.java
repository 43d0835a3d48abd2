/*
 * Binds the video player screen's layout to one object whose final fields hold its app bar,
 * progress bar, video view and toolbar. Every inflate and bind method ends in the library's
 * ViewDataBinding helpers with the layout id activity_videoplayer_layout. When the caller gives no
 * component, the default data binding component is filled in. A concrete subclass finds the views
 * and hands them to the protected constructor, which stores each one once.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.albebex.app.R;

public abstract class ActivityVideoplayerLayoutBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final ContentLoadingProgressBar progressBar;

  public final VideoView surfaceView;

  public final Toolbar toolbar;

  /**
   * Subclasses pass in the views they found. _localFieldCount tells the base class how many
   * observable local fields it must track.
   */
  protected ActivityVideoplayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ContentLoadingProgressBar progressBar,
      VideoView surfaceView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
  }

  /**
   * The tree is inflated with no parent and stays unattached, because the overload this calls
   * passes a null root and false.
   */
  public static ActivityVideoplayerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoplayerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the root and attach flag go through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoplayerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_videoplayer_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityVideoplayerLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_videoplayer_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_videoplayer_layout, because the
   * helper's result is cast to this type.
   */
  public static ActivityVideoplayerLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoplayerLayoutBinding bind(View view,
      Object component) {
    return (ActivityVideoplayerLayoutBinding)bind(component, view, R.layout.activity_videoplayer_layout);
  }
}
