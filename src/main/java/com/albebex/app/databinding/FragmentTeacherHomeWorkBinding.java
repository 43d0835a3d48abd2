/*
 * Abstract binding type for the teacher homework layout, with static factories that inflate
 * R.layout.fragment_teacher_home_work or bind to a view from it. The overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's helpers with the layout id and return the implementation the library picks.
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
 * Binding for R.layout.fragment_teacher_home_work.
 */
public abstract class FragmentTeacherHomeWorkBinding extends ViewDataBinding {
  protected FragmentTeacherHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view gets root's layout parameters but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view has no container layout parameters.
    return ViewDataBinding.<FragmentTeacherHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_work, null, false, component);
  }

  public static FragmentTeacherHomeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to succeed.
    return (FragmentTeacherHomeWorkBinding)bind(component, view, R.layout.fragment_teacher_home_work);
  }
}
