/*
 * Abstract binding type for the student profile overview layout, with static factories that either
 * inflate that layout or attach to a view already inflated from it. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take the
 * component explicitly. Those call the ViewDataBinding helpers with
 * R.layout.fragment_student_profile_overview.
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
 * Binding for R.layout.fragment_student_profile_overview.
 */
public abstract class FragmentStudentProfileOverviewBinding extends ViewDataBinding {
  protected FragmentStudentProfileOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStudentProfileOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentProfileOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentProfileOverviewBinding>inflateInternal(inflater, R.layout.fragment_student_profile_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentProfileOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentProfileOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentStudentProfileOverviewBinding>inflateInternal(inflater, R.layout.fragment_student_profile_overview, null, false, component);
  }

  public static FragmentStudentProfileOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentProfileOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, and the layout id lets the library
    // pick the matching implementation.
    return (FragmentStudentProfileOverviewBinding)bind(component, view, R.layout.fragment_student_profile_overview);
  }
}
