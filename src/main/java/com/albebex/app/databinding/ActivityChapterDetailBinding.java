/*
 * Gives typed access to the activity_chapter_detail layout and keeps a direct reference to its
 * TabLayout. The protected constructor receives the tab view already found and cast by the
 * subclass and stores it in a final field. Callers therefore read binding.tabs instead of
 * searching the tree. Every factory overload ends in a ViewDataBinding helper keyed by this layout
 * id; the ones without a component argument supply the default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_chapter_detail.
 */
public abstract class ActivityChapterDetailBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; it comes from slot 1 of the mapped view array.
   */
  @NonNull
  public final TabLayout tabs;

  protected ActivityChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterDetailBinding>inflateInternal(inflater, R.layout.activity_chapter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityChapterDetailBinding>inflateInternal(inflater, R.layout.activity_chapter_detail, null, false, component);
  }

  public static ActivityChapterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the helper builds for view; the cast narrows it to this
    // type.
    return (ActivityChapterDetailBinding)bind(component, view, R.layout.activity_chapter_detail);
  }
}
