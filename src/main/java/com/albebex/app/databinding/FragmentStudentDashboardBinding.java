/*
 * Gives typed access to the fragment_student_dashboard layout, whose only exposed view is the card
 * stack view held in stackviewMain. An instance is obtained by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. The overloads without a
 * component argument fetch the default component from DataBindingUtil and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.customview.cardstackview.CardStackView;

public abstract class FragmentStudentDashboardBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the bindings slot that the concrete subclass maps to the
   * stackview_main id.
   */
  public final CardStackView stackviewMain;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the dashboard subclass
   * passes 0.
   */
  protected FragmentStudentDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardStackView stackviewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stackviewMain = stackviewMain;
  }

  public static FragmentStudentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStudentDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentStudentDashboardBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, null, false, component);
  }

  public static FragmentStudentDashboardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentDashboardBinding bind(View view, Object component) {
    // Resolves the binding registered for this layout id; the cast assumes the view was inflated
    // from fragment_student_dashboard.
    return (FragmentStudentDashboardBinding)bind(component, view, R.layout.fragment_student_dashboard);
  }
}
