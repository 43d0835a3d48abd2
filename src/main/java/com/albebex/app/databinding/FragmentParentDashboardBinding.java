/*
 * Gives typed access to the ten views with ids in the fragment_parent_dashboard layout, so callers
 * read fields instead of looking views up one by one. The static inflate methods build the view
 * tree from that layout resource through ViewDataBinding.inflateInternal, and the bind methods
 * attach to a tree that already exists. Both routes pass through a data binding component, which
 * is the default one unless a component is given. The abstract class only holds the view
 * references; a subclass locates the views and fills these fields in its constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentParentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmFilter;

  @NonNull
  public final FrameLayout frmPerformance;

  @NonNull
  public final FrameLayout frmStudents;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain TextView despite its name, so callers get no spinner or adapter methods on
   * it.
   */
  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final AppCompatSpinner spinnerStudent;

  @NonNull
  public final AppCompatTextView txtNoDataTitle;

  @NonNull
  public final TextView txtOverAllPer;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  protected FragmentParentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmFilter, FrameLayout frmPerformance, FrameLayout frmStudents,
      AppCompatImageView imgNoData, LinearLayout lnrNoData, RecyclerView recyclerView,
      TextView spinnerCategory, AppCompatSpinner spinnerStudent, AppCompatTextView txtNoDataTitle,
      TextView txtOverAllPer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmFilter = frmFilter;
    this.frmPerformance = frmPerformance;
    this.frmStudents = frmStudents;
    this.imgNoData = imgNoData;
    this.lnrNoData = lnrNoData;
    this.recyclerView = recyclerView;
    this.spinnerCategory = spinnerCategory;
    this.spinnerStudent = spinnerStudent;
    this.txtNoDataTitle = txtNoDataTitle;
    this.txtOverAllPer = txtOverAllPer;
  }

  @NonNull
  public static FragmentParentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this form and the four-argument form give the same binding
    // when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_parent_dashboard and returns the binding for that layout; with
    // attachToRoot true the new tree is also added to root.
    return ViewDataBinding.<FragmentParentDashboardBinding>inflateInternal(inflater, R.layout.fragment_parent_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentParentDashboardBinding>inflateInternal(inflater, R.layout.fragment_parent_dashboard, null, false, component);
  }

  public static FragmentParentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it; the view is expected to be the root of
    // an inflated fragment_parent_dashboard tree.
    return (FragmentParentDashboardBinding)bind(component, view, R.layout.fragment_parent_dashboard);
  }
}
