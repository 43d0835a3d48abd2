/*
 * Abstract binding type for the teacher dashboard layout, with static factories that inflate
 * R.layout.fragment_teacher_dashboard or wrap a view already inflated from it. The overloads
 * without a component parameter supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass the layout id to ViewDataBinding so the library returns the
 * implementation for this layout.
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
 * Binding for R.layout.fragment_teacher_dashboard.
 */
public abstract class FragmentTeacherDashboardBinding extends ViewDataBinding {
  protected FragmentTeacherDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only given its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDashboardBinding>inflateInternal(inflater, R.layout.fragment_teacher_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is detached.
    return ViewDataBinding.<FragmentTeacherDashboardBinding>inflateInternal(inflater, R.layout.fragment_teacher_dashboard, null, false, component);
  }

  public static FragmentTeacherDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentTeacherDashboardBinding)bind(component, view, R.layout.fragment_teacher_dashboard);
  }
}
