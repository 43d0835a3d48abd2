/*
 * Gives typed access to the fragment_student_home_work_tab layout, exposing its filter image,
 * TabLayout, titleback LinearLayout and ViewPager2 as public final fields. An instance is created
 * by inflating the layout through an inflate overload or by wrapping an inflated view with bind.
 * The overloads without a component argument fetch the default component from DataBindingUtil and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding. The class holds no
 * other state; the fields are set once in the constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public abstract class FragmentStudentHomeWorkTabBinding extends ViewDataBinding {
  /**
   * Each of these four fields refers to a view inside the inflated layout tree, found by its id.
   */
  public final AppCompatImageView imgFilter;

  public final TabLayout tabLayout;

  public final LinearLayout titleback;

  public final ViewPager2 viewPager2;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout; the tab subclass passes 0 observed fields.
   */
  protected FragmentStudentHomeWorkTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgFilter, TabLayout tabLayout, LinearLayout titleback,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.tabLayout = tabLayout;
    this.titleback = titleback;
    this.viewPager2 = viewPager2;
  }

  public static FragmentStudentHomeWorkTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStudentHomeWorkTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentHomeWorkTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the root view stays
    // detached.
    return ViewDataBinding.<FragmentStudentHomeWorkTabBinding>inflateInternal(inflater, R.layout.fragment_student_home_work_tab, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentStudentHomeWorkTabBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentStudentHomeWorkTabBinding>inflateInternal(inflater, R.layout.fragment_student_home_work_tab, null, false, component);
  }

  public static FragmentStudentHomeWorkTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentHomeWorkTabBinding bind(View view,
      Object component) {
    // Resolves the binding registered for this layout id; the cast assumes the view came from
    // fragment_student_home_work_tab.
    return (FragmentStudentHomeWorkTabBinding)bind(component, view, R.layout.fragment_student_home_work_tab);
  }
}
