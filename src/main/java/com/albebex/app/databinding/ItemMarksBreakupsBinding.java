/*
 * Inflates the item_marks_breakups layout, or attaches to a view already inflated from it, and
 * returns the typed binding. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that single layout id. Overloads without a component argument pass
 * along DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_marks_breakups.
 */
public abstract class ItemMarksBreakupsBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields to track; the subclass
   * in this package passes 0.
   */
  protected ItemMarksBreakupsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMarksBreakupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarksBreakupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarksBreakupsBinding>inflateInternal(inflater, R.layout.item_marks_breakups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarksBreakupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root receives no container layout params and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarksBreakupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarksBreakupsBinding>inflateInternal(inflater, R.layout.item_marks_breakups, null, false, component);
  }

  public static ItemMarksBreakupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarksBreakupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_marks_breakups, because DataBindingUtil
    // chooses the binding class from the layout id.
    return (ItemMarksBreakupsBinding)bind(component, view, R.layout.item_marks_breakups);
  }
}
