/*
 * Gives typed access to activity_frequently_watch_video, which holds one RecyclerView and two
 * included layouts, a no-data layout and the appbar. The inflate and bind methods hand this layout
 * id to ViewDataBinding. The library builds the concrete binding, which passes all three members
 * into the protected constructor.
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

public abstract class ActivityFrequentlyWatchVideoBinding extends ViewDataBinding {

  /**
   * This is an included binding rather than a view; its own fields give access to the views of
   * that layout.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView rcySeeAllFrequentlyWatchVideo;

  @NonNull
  public final AppbarBinding toolbarLayout;

  /**
   * Two of the three parameters are nested bindings. Arguments are matched by position, in
   * alphabetical order of field name.
   */
  protected ActivityFrequentlyWatchVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding noDataLayout,
      RecyclerView rcySeeAllFrequentlyWatchVideo, AppbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.rcySeeAllFrequentlyWatchVideo = rcySeeAllFrequentlyWatchVideo;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates. The result is typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_frequently_watch_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_frequently_watch_video, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityFrequentlyWatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequentlyWatchVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result to this binding type.
    return (ActivityFrequentlyWatchVideoBinding)bind(component, view, R.layout.activity_frequently_watch_video);
  }
}
