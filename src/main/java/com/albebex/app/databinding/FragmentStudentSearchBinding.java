/*
 * Abstract binding type for the student search layout, with static factories that inflate
 * R.layout.fragment_student_search or bind to an existing view from it. The public overloads
 * without a component forward, with DataBindingUtil's default component, to the deprecated ones.
 * Those hand the layout id to ViewDataBinding so the library builds the matching implementation.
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
 * Binding for R.layout.fragment_student_search.
 */
public abstract class FragmentStudentSearchBinding extends ViewDataBinding {
  protected FragmentStudentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStudentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a container and false, the root gets the container's layout parameters but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentSearchBinding>inflateInternal(inflater, R.layout.fragment_student_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot give a detached root view.
    return ViewDataBinding.<FragmentStudentSearchBinding>inflateInternal(inflater, R.layout.fragment_student_search, null, false, component);
  }

  public static FragmentStudentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (FragmentStudentSearchBinding)bind(component, view, R.layout.fragment_student_search);
  }
}
