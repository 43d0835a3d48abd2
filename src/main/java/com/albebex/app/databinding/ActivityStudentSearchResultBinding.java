/*
 * Holds typed references to the views of the activity_student_search_result layout, plus the
 * binding of its included no-result layout, and offers static factories that create it. Each
 * inflate overload fills in the default binding component, or a null parent, and ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The concrete subclass finds every view
 * and passes it through the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public abstract class ActivityStudentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final EditText edtSearchResult;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding for the included layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final NoSearchResultBinding txtNoRecordFound;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views the subclass has already located. _localFieldCount goes to the
   * superclass, and the subclass passes 1 for the one nested binding it observes.
   */
  protected ActivityStudentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, EditText edtSearchResult, AppCompatImageView imgClear,
      TabLayout tabLayout, NoSearchResultBinding txtNoRecordFound, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.edtSearchResult = edtSearchResult;
    this.imgClear = imgClear;
    this.tabLayout = tabLayout;
    this.txtNoRecordFound = txtNoRecordFound;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStudentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSearchResultBinding>inflateInternal(inflater, R.layout.activity_student_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is fixed at false, so the root comes back unattached.
    return ViewDataBinding.<ActivityStudentSearchResultBinding>inflateInternal(inflater, R.layout.activity_student_search_result, null, false, component);
  }

  public static ActivityStudentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_student_search_result, and its result is cast to
    // this type.
    return (ActivityStudentSearchResultBinding)bind(component, view, R.layout.activity_student_search_result);
  }
}
