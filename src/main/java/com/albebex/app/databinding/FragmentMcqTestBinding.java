/*
 * Declares the public view fields of the MCQ test layout, including the included empty-state
 * binding, and the static factories that inflate or bind that layout. Every inflate overload ends
 * in inflateInternal with the fragment_mcq_test layout id, and both bind overloads end in the base
 * bind call with the same id. FragmentMcqTestBindingImpl fills the fields through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public abstract class FragmentMcqTestBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout lnrData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleback;

  @NonNull
  public final NoPracticeTestLayoutBinding txtEmpty;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; FragmentMcqTestBindingImpl
   * passes 1, for the included txtEmpty binding.
   */
  protected FragmentMcqTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout lnrData, TabLayout tabLayout, LinearLayout titleback,
      NoPracticeTestLayoutBinding txtEmpty, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.lnrData = lnrData;
    this.tabLayout = tabLayout;
    this.titleback = titleback;
    this.txtEmpty = txtEmpty;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMcqTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, then inflates through the two-argument form with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMcqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMcqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMcqTestBinding>inflateInternal(inflater, R.layout.fragment_mcq_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMcqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMcqTestBinding>inflateInternal(inflater, R.layout.fragment_mcq_test, null, false, component);
  }

  public static FragmentMcqTestBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMcqTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMcqTestBinding)bind(component, view, R.layout.fragment_mcq_test);
  }
}
