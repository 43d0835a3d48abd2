/*
 * Gives a typed binding for the my-courses layout, with no view fields of its own. The static
 * inflate methods create the tree and binding at once, and bind wraps a tree already inflated from
 * this layout. Overloads without a component fill in DataBindingUtil's default one.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Binding for R.layout.fragment_my_courses.
 */
public abstract class FragmentMyCoursesBinding extends ViewDataBinding {
  /**
   * Passes its arguments unchanged to ViewDataBinding.
   */
  protected FragmentMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<FragmentMyCoursesBinding>inflateInternal(inflater, R.layout.fragment_my_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentMyCoursesBinding>inflateInternal(inflater, R.layout.fragment_my_courses, null, false, component);
  }

  public static FragmentMyCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout's tree, or the cast to this type fails.
    return (FragmentMyCoursesBinding)bind(component, view, R.layout.fragment_my_courses);
  }
}
