/*
 * Declares the typed view handles for the recommendation screen and the static ways to get a
 * binding for the fragment_recommendation layout. A subclass constructor fills the four public
 * final fields once; FragmentRecommendationBindingImpl does this from a six-slot array. Each
 * inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with this layout id
 * and returns the result typed as this class.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public abstract class FragmentRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleback;

  /**
   * This is a binding for the included no_recommendation layout, not a view; its own views are
   * reached through it.
   */
  @NonNull
  public final NoRecommendationBinding txtEmpty;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes 1.
   */
  protected FragmentRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LinearLayout titleback, NoRecommendationBinding txtEmpty,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleback = titleback;
    this.txtEmpty = txtEmpty;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
    // delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendationBinding>inflateInternal(inflater, R.layout.fragment_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentRecommendationBinding>inflateInternal(inflater, R.layout.fragment_recommendation, null, false, component);
  }

  public static FragmentRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_recommendation layout; the result is cast to this
    // type.
    return (FragmentRecommendationBinding)bind(component, view, R.layout.fragment_recommendation);
  }
}
