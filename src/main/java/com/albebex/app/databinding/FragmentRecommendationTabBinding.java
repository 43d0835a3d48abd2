/*
 * Declares the typed handles for fragment_recommendation_tab and the static inflate and bind entry
 * points for that layout. The handles are a recycler for recommendation videos and the included
 * no_recommendation empty-state binding. A subclass constructor fills both public final fields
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

public abstract class FragmentRecommendationTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecommendationVideos;

  /**
   * This is a binding for the included empty-state layout, not a plain view.
   */
  @NonNull
  public final NoRecommendationBinding txtEmpty;

  protected FragmentRecommendationTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRecommendationVideos,
      NoRecommendationBinding txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecommendationVideos = listRecommendationVideos;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentRecommendationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendationTabBinding>inflateInternal(inflater, R.layout.fragment_recommendation_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentRecommendationTabBinding>inflateInternal(inflater, R.layout.fragment_recommendation_tab, null, false, component);
  }

  public static FragmentRecommendationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendationTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_recommendation_tab layout; the result is cast to
    // this type.
    return (FragmentRecommendationTabBinding)bind(component, view, R.layout.fragment_recommendation_tab);
  }
}
