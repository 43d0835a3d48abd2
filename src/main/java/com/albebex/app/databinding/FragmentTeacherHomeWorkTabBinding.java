/*
 * Gives typed entry points for the fragment_teacher_home_work_tab layout: inflate builds a new
 * view tree with its binding, and bind wraps a view tree that already exists. Each short overload
 * only supplies DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * calls ViewDataBinding with the same layout id.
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
 * Binding for R.layout.fragment_teacher_home_work_tab.
 */
public abstract class FragmentTeacherHomeWorkTabBinding extends ViewDataBinding {
  protected FragmentTeacherHomeWorkTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTeacherHomeWorkTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeWorkTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters; when true the new
    // root view is added to it.
    return ViewDataBinding.<FragmentTeacherHomeWorkTabBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_work_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherHomeWorkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeWorkTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no layout parameters from a parent.
    return ViewDataBinding.<FragmentTeacherHomeWorkTabBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_work_tab, null, false, component);
  }

  public static FragmentTeacherHomeWorkTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherHomeWorkTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding chosen by layout id, hence the cast to this type.
    return (FragmentTeacherHomeWorkTabBinding)bind(component, view, R.layout.fragment_teacher_home_work_tab);
  }
}
