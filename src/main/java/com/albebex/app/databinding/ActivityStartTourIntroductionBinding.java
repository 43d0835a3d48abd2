/*
 * Provides typed factories for the binding of the activity_start_tour_introduction layout. Each
 * inflate overload without a component, and the single-argument bind, adds
 * DataBindingUtil.getDefaultComponent() and passes control to a deprecated overload that takes the
 * component explicitly. Those overloads call inflateInternal, or the library bind, with
 * R.layout.activity_start_tour_introduction and return the result as this type.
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
 * Binding for R.layout.activity_start_tour_introduction.
 */
public abstract class ActivityStartTourIntroductionBinding extends ViewDataBinding {
  /**
   * The implementing class passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityStartTourIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStartTourIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartTourIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartTourIntroductionBinding>inflateInternal(inflater, R.layout.activity_start_tour_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartTourIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartTourIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new view tree gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivityStartTourIntroductionBinding>inflateInternal(inflater, R.layout.activity_start_tour_introduction, null, false, component);
  }

  public static ActivityStartTourIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartTourIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding that matches this layout id for the
    // given view.
    return (ActivityStartTourIntroductionBinding)bind(component, view, R.layout.activity_start_tour_introduction);
  }
}
