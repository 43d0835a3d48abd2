/*
 * Gives typed inflate and bind methods for the fragment_week_log layout: inflate creates the view
 * tree and its binding, and bind attaches to a tree that exists. Short overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding with this layout id.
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
 * Binding for R.layout.fragment_week_log.
 */
public abstract class FragmentWeekLogBinding extends ViewDataBinding {
  protected FragmentWeekLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWeekLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent merely supplies layout parameters; when true the
    // inflated root is added.
    return ViewDataBinding.<FragmentWeekLogBinding>inflateInternal(inflater, R.layout.fragment_week_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned with no parent, so it is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentWeekLogBinding>inflateInternal(inflater, R.layout.fragment_week_log, null, false, component);
  }

  public static FragmentWeekLogBinding bind(@NonNull View view) {
    // Only fills in the default component before handing the view to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekLogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses by layout id and returns the base type, so the cast is
    // required.
    return (FragmentWeekLogBinding)bind(component, view, R.layout.fragment_week_log);
  }
}
