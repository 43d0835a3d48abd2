/*
 * Gives typed access to the views of the activity_info_screen layout: a ViewPager, a row of page
 * dots, a skip text, a next image and the layout holding them. Callers either inflate the layout
 * through a static inflate overload or wrap an existing hierarchy with bind. The short overloads
 * supply DataBindingUtil's default component and forward to the longer ones, and those pass the
 * layout id to ViewDataBinding so the library builds the matching implementation. The fields are
 * final and set once, by the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.R;

public abstract class ActivityInfoScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * A RelativeLayout that holds the skip, dots and next views; it is not the layout's root.
   */
  @NonNull
  public final RelativeLayout lnrIntro;

  @NonNull
  public final AppCompatTextView txtSkip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Called by the implementation with views already found in the hierarchy; the count tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNext, RelativeLayout lnrIntro, AppCompatTextView txtSkip,
      ViewPager viewPager, LinearLayout viewPagerCountDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNext = imgNext;
    this.lnrIntro = lnrIntro;
    this.txtSkip = txtSkip;
    this.viewPager = viewPager;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a root and attachToRoot false, the inflater only takes layout params from root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root means the root view's own layout params from the XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_screen, null, false, component);
  }

  public static ActivityInfoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoScreenBinding bind(@NonNull View view, Object component) {
    // The layout id selects the binding class, so the cast fits only views from
    // activity_info_screen.
    return (ActivityInfoScreenBinding)ViewDataBinding.bind(component, view, R.layout.activity_info_screen);
  }
}
