/*
 * Declares the typed view handles for the activity_detailed_analysis layout and the static
 * factories that inflate or bind it through the data-binding library. Every factory ends in
 * inflateInternal or the library's bind, which return a concrete subclass whose constructor fills
 * these final fields. Callers then reach the tab strip, the pager and the two included layouts
 * directly through these fields.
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

public abstract class ActivityDetailedAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final NoDataLayoutBinding txtNoRecordFound;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityDetailedAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrData, TabLayout tabLayout, AppbarBinding toolbarLayout,
      NoDataLayoutBinding txtNoRecordFound, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrData = lnrData;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.txtNoRecordFound = txtNoRecordFound;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDetailedAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component, and attachToRoot true adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailedAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailedAnalysisBinding>inflateInternal(inflater, R.layout.activity_detailed_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailedAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailedAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailedAnalysisBinding>inflateInternal(inflater, R.layout.activity_detailed_analysis, null, false, component);
  }

  public static ActivityDetailedAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailedAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ActivityDetailedAnalysisBinding)bind(component, view, R.layout.activity_detailed_analysis);
  }
}
