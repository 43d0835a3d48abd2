/*
 * Supplies typed factory methods for R.layout.student_list_dialog that return a
 * StudentListDialogBinding. The shorter inflate overloads and the one-argument bind pass the data
 * binding default component to the @Deprecated component-taking overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
 * Binding for R.layout.student_list_dialog.
 */
public abstract class StudentListDialogBinding extends ViewDataBinding {
  /**
   * Forwards the component, root view and observed-field count straight to ViewDataBinding.
   */
  protected StudentListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true with a non-null root adds the inflated view to root. Otherwise root only
   * informs its layout parameters.
   */
  @NonNull
  public static StudentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentListDialogBinding>inflateInternal(inflater, R.layout.student_list_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The caller, such as a dialog, is then
   * responsible for placing the returned root view.
   */
  @NonNull
  public static StudentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudentListDialogBinding>inflateInternal(inflater, R.layout.student_list_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, without inflating
   * again.
   */
  public static StudentListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to StudentListDialogBinding, which fits only when view came from
    // R.layout.student_list_dialog.
    return (StudentListDialogBinding)bind(component, view, R.layout.student_list_dialog);
  }
}
