/*
 * Gives typed entry points for R.layout.fragment_search_in_student. The inflate overloads produce
 * a new tree from that layout, and the bind overloads wrap an existing tree. Each form without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and calls the deprecated form
 * that takes one. Those deprecated forms are the only ones that reach inflateInternal or bind with
 * the layout id.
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
 * Binding for R.layout.fragment_search_in_student.
 */
public abstract class FragmentSearchInStudentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentSearchInStudentBindingImpl passes 0.
   */
  protected FragmentSearchInStudentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSearchInStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout params.
    return ViewDataBinding.<FragmentSearchInStudentBinding>inflateInternal(inflater, R.layout.fragment_search_in_student, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchInStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached root to
    // place itself.
    return ViewDataBinding.<FragmentSearchInStudentBinding>inflateInternal(inflater, R.layout.fragment_search_in_student, null, false, component);
  }

  public static FragmentSearchInStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchInStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view comes from a tree inflated from fragment_search_in_student.
    return (FragmentSearchInStudentBinding)bind(component, view, R.layout.fragment_search_in_student);
  }
}
