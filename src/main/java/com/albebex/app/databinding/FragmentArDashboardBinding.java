/*
 * Holds typed references to three views of the fragment_ar_dashboard layout: two
 * AppCompatTextViews and a FrameLayout. It gives static ways to get a binding, by inflating that
 * layout or by attaching to a view already inflated from it. Every overload ends in
 * ViewDataBinding with the fragment_ar_dashboard layout id, so the data binding runtime picks the
 * concrete subclass that fills the fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

public abstract class FragmentArDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView frmHowToScan;

  @NonNull
  public final FrameLayout imgArscan;

  @NonNull
  public final AppCompatTextView txtBrowseCourse;

  protected FragmentArDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView frmHowToScan, FrameLayout imgArscan, AppCompatTextView txtBrowseCourse) {
    // The count passed up is how many observable objects the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frmHowToScan = frmHowToScan;
    this.imgArscan = imgArscan;
    this.txtBrowseCourse = txtBrowseCourse;
  }

  @NonNull
  public static FragmentArDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and attachToRoot also adds
    // the view to root.
    return ViewDataBinding.<FragmentArDashboardBinding>inflateInternal(inflater, R.layout.fragment_ar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, whatever component is given.
    return ViewDataBinding.<FragmentArDashboardBinding>inflateInternal(inflater, R.layout.fragment_ar_dashboard, null, false, component);
  }

  public static FragmentArDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_ar_dashboard, since the runtime
    // resolves the binding by that layout id.
    return (FragmentArDashboardBinding)bind(component, view, R.layout.fragment_ar_dashboard);
  }
}
