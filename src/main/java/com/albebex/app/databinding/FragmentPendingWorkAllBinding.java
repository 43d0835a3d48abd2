/*
 * Gives typed access to the fragment_pending_work_all layout: a RecyclerView, a LinearLayout and
 * the binding of an included no_pending_work layout. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing tree; both use the
 * default component unless one is passed. A subclass supplies the views and the nested binding
 * through the protected constructor.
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

public abstract class FragmentPendingWorkAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listGoingTask;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final NoPendingWorkBinding txtEmptyList;

  @NonNull
  public final LinearLayout viewOngoingTask;

  /**
   * Takes the located views and the included binding; _localFieldCount sets how many observed
   * fields the base class tracks.
   */
  protected FragmentPendingWorkAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listGoingTask, NoPendingWorkBinding txtEmptyList,
      LinearLayout viewOngoingTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listGoingTask = listGoingTask;
    this.txtEmptyList = txtEmptyList;
    this.viewOngoingTask = viewOngoingTask;
  }

  @NonNull
  public static FragmentPendingWorkAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingWorkAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingWorkAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pending_work_all; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<FragmentPendingWorkAllBinding>inflateInternal(inflater, R.layout.fragment_pending_work_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingWorkAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPendingWorkAllBinding>inflateInternal(inflater, R.layout.fragment_pending_work_all, null, false, component);
  }

  public static FragmentPendingWorkAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingWorkAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for this layout id; the view is expected to be the root of this layout.
    return (FragmentPendingWorkAllBinding)bind(component, view, R.layout.fragment_pending_work_all);
  }
}
