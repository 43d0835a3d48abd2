/*
 * Gives typed access to the activity_courselist layout and keeps a direct reference to its
 * TabLayout, courselistTabLayout. The subclass finds and casts the tab view, and the protected
 * constructor stores it in a final field so callers need not search the tree. The inflate
 * overloads build the layout from its resource, and the bind overloads wrap an existing root. All
 * of them end in ViewDataBinding helpers keyed by this layout id, and the default component fills
 * in when none is given.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_courselist.
 */
public abstract class ActivityCourselistBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the mapped array.
   */
  @NonNull
  public final TabLayout courselistTabLayout;

  protected ActivityCourselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout courselistTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courselistTabLayout = courselistTabLayout;
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourselistBinding>inflateInternal(inflater, R.layout.activity_courselist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached; the caller adds the returned root where needed.
    return ViewDataBinding.<ActivityCourselistBinding>inflateInternal(inflater, R.layout.activity_courselist, null, false, component);
  }

  public static ActivityCourselistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourselistBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper builds the binding that matches this layout id for view before the cast.
    return (ActivityCourselistBinding)bind(component, view, R.layout.activity_courselist);
  }
}
