/*
 * Gives typed entry points for R.layout.fragment_signup_activation_step_two. The inflate overloads
 * produce a new tree and the bind overloads wrap one that already exists. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 * That twin calls inflateInternal or bind with the step-two layout id and returns the result typed
 * as this class.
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
 * Binding for R.layout.fragment_signup_activation_step_two.
 */
public abstract class FragmentSignupActivationStepTwoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentSignupActivationStepTwoBindingImpl passes 0.
   */
  protected FragmentSignupActivationStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSignupActivationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example inflate(inflater, container, true) inflates the step-two layout and adds it to
    // container, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupActivationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout params; the tree
    // stays unattached.
    return ViewDataBinding.<FragmentSignupActivationStepTwoBinding>inflateInternal(inflater, R.layout.fragment_signup_activation_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupActivationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupActivationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentSignupActivationStepTwoBinding>inflateInternal(inflater, R.layout.fragment_signup_activation_step_two, null, false, component);
  }

  public static FragmentSignupActivationStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupActivationStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view's tree was inflated from
    // fragment_signup_activation_step_two.
    return (FragmentSignupActivationStepTwoBinding)bind(component, view, R.layout.fragment_signup_activation_step_two);
  }
}
