/*
 * Declares the views of the MCQ test tab layout (a list, a start-test row and the included
 * empty-state binding) along with static factories for it. Each inflate overload funnels into
 * inflateInternal with the fragment_mcq_test_tab layout id, and each bind overload into the base
 * bind with that id. FragmentMcqTestTabBindingImpl supplies the views through the protected
 * constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentMcqTestTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout starttest;

  @NonNull
  public final NoPracticeTestLayoutBinding txtEmpty;

  /**
   * The subclass passes 1 here because it observes only the included txtEmpty binding.
   */
  protected FragmentMcqTestTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout starttest, NoPracticeTestLayoutBinding txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.starttest = starttest;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentMcqTestTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component and inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMcqTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMcqTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMcqTestTabBinding>inflateInternal(inflater, R.layout.fragment_mcq_test_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMcqTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMcqTestTabBinding>inflateInternal(inflater, R.layout.fragment_mcq_test_tab, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static FragmentMcqTestTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMcqTestTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMcqTestTabBinding)bind(component, view, R.layout.fragment_mcq_test_tab);
  }
}
