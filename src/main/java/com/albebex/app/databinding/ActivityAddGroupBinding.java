/*
 * Typed handles for the activity_add_group layout: LinearLayout rows, text views for
 * txtSelectedGrade, txtSprtBy and txtSelectAll, a select-all image, a SwipeRefreshLayout, the
 * student RecyclerView, a create-group button, an included appbar and an empty-state container
 * with its included binding. All bind and inflate overloads end in ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result to this type. When no component is
 * given, they use DataBindingUtil's default component. The protected constructor takes every view
 * from a subclass that has already located them.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;

public abstract class ActivityAddGroupBinding extends ViewDataBinding {
  public final AppCompatButton btnCreateNewGroup;

  public final AppCompatImageView imgSelectAll;

  public final LinearLayout lnrAddGroupList;

  public final LinearLayout lnrNewGroup;

  public final LinearLayout lnrSelectedGrade;

  public final LinearLayout lnrStudentList;

  public final RecyclerView rcyStudentList;

  public final SwipeRefreshLayout swipeStudentListLayout;

  /**
   * Holds the binding of the included appbar layout, which the subclass observes as localFieldId
   * 0.
   */
  public final AppbarBinding toolbarLayout;

  /**
   * Holds the binding of the included no_data_layout; txtNoDataLayout is the LinearLayout that
   * contains it.
   */
  public final NoDataLayoutBinding txtNoDataAvilable;

  public final LinearLayout txtNoDataLayout;

  public final AppCompatTextView txtSelectAll;

  public final AppCompatTextView txtSelectedGrade;

  public final AppCompatTextView txtSprtBy;

  /**
   * The parameters arrive in the field order below; _localFieldCount tells the superclass how many
   * fields the subclass observes.
   */
  protected ActivityAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreateNewGroup, AppCompatImageView imgSelectAll,
      LinearLayout lnrAddGroupList, LinearLayout lnrNewGroup, LinearLayout lnrSelectedGrade,
      LinearLayout lnrStudentList, RecyclerView rcyStudentList,
      SwipeRefreshLayout swipeStudentListLayout, AppbarBinding toolbarLayout,
      NoDataLayoutBinding txtNoDataAvilable, LinearLayout txtNoDataLayout,
      AppCompatTextView txtSelectAll, AppCompatTextView txtSelectedGrade,
      AppCompatTextView txtSprtBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateNewGroup = btnCreateNewGroup;
    this.imgSelectAll = imgSelectAll;
    this.lnrAddGroupList = lnrAddGroupList;
    this.lnrNewGroup = lnrNewGroup;
    this.lnrSelectedGrade = lnrSelectedGrade;
    this.lnrStudentList = lnrStudentList;
    this.rcyStudentList = rcyStudentList;
    this.swipeStudentListLayout = swipeStudentListLayout;
    this.toolbarLayout = toolbarLayout;
    this.txtNoDataAvilable = txtNoDataAvilable;
    this.txtNoDataLayout = txtNoDataLayout;
    this.txtSelectAll = txtSelectAll;
    this.txtSelectedGrade = txtSelectedGrade;
    this.txtSprtBy = txtSprtBy;
  }

  public static ActivityAddGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component on to the four-argument overload.
   */
  public static ActivityAddGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityAddGroupBinding)inflateInternal(inflater, R.layout.activity_add_group, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAddGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and does not attach, so parent layout parameters are not applied.
    return (ActivityAddGroupBinding)inflateInternal(inflater, R.layout.activity_add_group, null, false, component);
  }

  public static ActivityAddGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupBinding bind(View view, Object component) {
    // Casts what ViewDataBinding.bind returns for the view and this layout id.
    return (ActivityAddGroupBinding)bind(component, view, R.layout.activity_add_group);
  }
}
