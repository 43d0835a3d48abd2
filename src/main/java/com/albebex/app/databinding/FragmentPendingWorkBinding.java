/*
 * Gives typed access to the five views with ids in the fragment_pending_work layout, among them a
 * TabLayout and a ViewPager. The inflate methods create the tree from that layout resource through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a tree already inflated elsewhere.
 * Every path uses the default data binding component unless one is supplied. A subclass locates
 * the views and assigns them through the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public abstract class FragmentPendingWorkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lnrPending;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Field name kept as in the layout id, titleback.
   */
  @NonNull
  public final AppCompatImageView titleback;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already found by the subclass; _localFieldCount is how many observed fields the
   * base class tracks.
   */
  protected FragmentPendingWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout lnrPending, TabLayout tabLayout,
      AppCompatImageView titleback, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lnrPending = lnrPending;
    this.tabLayout = tabLayout;
    this.titleback = titleback;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPendingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the four-argument form when no custom component
    // exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pending_work; attachToRoot true also adds the result to root.
    return ViewDataBinding.<FragmentPendingWorkBinding>inflateInternal(inflater, R.layout.fragment_pending_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPendingWorkBinding>inflateInternal(inflater, R.layout.fragment_pending_work, null, false, component);
  }

  public static FragmentPendingWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for this layout id; the view is expected to be the root of an inflated
    // fragment_pending_work tree.
    return (FragmentPendingWorkBinding)bind(component, view, R.layout.fragment_pending_work);
  }
}
