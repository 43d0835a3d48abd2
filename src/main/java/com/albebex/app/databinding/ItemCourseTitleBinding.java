/*
 * Declares the data binding class for the item_course_title layout, which exposes one text view
 * for the course name. Its inflate and bind overloads pass that layout ID to the data binding
 * runtime, using DataBindingUtil's default component unless one is given.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ItemCourseTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView coursename;

  /**
   * The implementing subclass supplies coursename after mapping the layout; the base constructor
   * receives the component, the root and the observed field count.
   */
  protected ItemCourseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coursename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursename = coursename;
  }

  @NonNull
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCourseTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_title, null, false, component);
  }

  public static ItemCourseTitleBinding bind(@NonNull View view) {
    // Binds an already inflated view that must have come from item_course_title, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_course_title);
  }
}
