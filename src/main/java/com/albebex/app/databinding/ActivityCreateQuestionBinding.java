/*
 * Gives the activity_create_question layout a typed binding that holds its step indicator and its
 * pager view, with static factories to create or attach one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A concrete subclass supplies both views through the constructor, and the final fields are set
 * there once.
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
import com.albebex.app.customview.CustomViewPager;
import com.albebex.app.customview.StatusViewScroller;

/**
 * Binding for R.layout.activity_create_question.
 */
public abstract class ActivityCreateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final StatusViewScroller stepView;

  @NonNull
  public final CustomViewPager viewPager;

  protected ActivityCreateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusViewScroller stepView,
      CustomViewPager viewPager) {
    // The base class keeps the component and root. The local field count tells it how many
    // observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.stepView = stepView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the new view, and the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view gets no parent layout params
    // and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, null, false, component);
  }

  public static ActivityCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_create_question layout. The cast assumes the
    // binding found for it is of this type.
    return (ActivityCreateQuestionBinding)bind(component, view, R.layout.activity_create_question);
  }
}
