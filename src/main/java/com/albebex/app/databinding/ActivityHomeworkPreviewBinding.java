/*
 * Typed handle for the activity_homework_preview layout, exposing its DragListView, plus static
 * factories to create or attach the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads end in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in when no component is
 * passed. A concrete subclass provides the list view through the constructor.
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
import com.albebex.app.customview.draglistview.DragListView;

/**
 * Binding for R.layout.activity_homework_preview.
 */
public abstract class ActivityHomeworkPreviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and declared non-null, so callers can use it directly after
   * inflate or bind.
   */
  @NonNull
  public final DragListView dragListView;

  protected ActivityHomeworkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragListView dragListView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the view it found while mapping the inflated tree.
    this.dragListView = dragListView;
  }

  @NonNull
  public static ActivityHomeworkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the new view its layout params, and the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkPreviewBinding>inflateInternal(inflater, R.layout.activity_homework_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkPreviewBinding>inflateInternal(inflater, R.layout.activity_homework_preview, null, false, component);
  }

  public static ActivityHomeworkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_homework_preview layout. The cast assumes the
    // binding found is of this type.
    return (ActivityHomeworkPreviewBinding)bind(component, view, R.layout.activity_homework_preview);
  }
}
