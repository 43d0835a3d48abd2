/*
 * Gives typed access to the fragment_student_home_work layout: a RecyclerView and the binding of
 * an included no_pending_work layout. An instance is made by inflating the layout through an
 * inflate overload or by wrapping an inflated view with bind. The overloads without a component
 * argument fetch the default component from DataBindingUtil and forward to the deprecated ones,
 * which hand the layout id to ViewDataBinding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentStudentHomeWorkBinding extends ViewDataBinding {
  public final RecyclerView listReviewWork;

  /**
   * A nested binding rather than a plain view; the subclass drives its invalidation, lifecycle
   * owner and execution.
   */
  public final NoPendingWorkBinding txtEmpty;

  /**
   * The home work subclass passes 1 here, because it observes the included binding as local field
   * 0.
   */
  protected FragmentStudentHomeWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listReviewWork, NoPendingWorkBinding txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listReviewWork = listReviewWork;
    this.txtEmpty = txtEmpty;
  }

  public static FragmentStudentHomeWorkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStudentHomeWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentHomeWorkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the root view is not added
    // to it.
    return ViewDataBinding.<FragmentStudentHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_student_home_work, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentStudentHomeWorkBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is inflated detached.
    return ViewDataBinding.<FragmentStudentHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_student_home_work, null, false, component);
  }

  public static FragmentStudentHomeWorkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentHomeWorkBinding bind(View view, Object component) {
    // Resolves the binding registered for this layout id; the cast assumes the view came from
    // fragment_student_home_work.
    return (FragmentStudentHomeWorkBinding)bind(component, view, R.layout.fragment_student_home_work);
  }
}
