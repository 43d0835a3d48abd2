/*
 * Exposes typed references to the views of activity_student_takehomework, plus the binding of its
 * included no-data layout, and builds them through static factories. The inflate overloads supply
 * the default component, or a null parent with attachToRoot false, and end in
 * ViewDataBinding.inflateInternal for this layout id. The bind overloads wrap a view that is
 * already inflated. The subclass locates every view and hands it to the protected constructor. An
 * included app bar is held only in that subclass and is not exposed here.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityStudentTakehomeworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeworkRv;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayout lnrAvgResult;

  @NonNull
  public final NestedScrollView nestedMain;

  /**
   * This is a nested binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtInstTitle;

  @NonNull
  public final TextView txtResourcesName;

  @NonNull
  public final TextView txtResourcesTotal;

  @NonNull
  public final TextView txtTeacherName;

  /**
   * Stores each argument as given. The parameters follow the field names, not the subclass's slot
   * numbers, so adding a view means inserting a parameter at the matching position in both
   * constructors. _localFieldCount is passed on, and the subclass passes 1.
   */
  protected ActivityStudentTakehomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeworkRv, TextView instruction,
      LinearLayout lnrAvgResult, NestedScrollView nestedMain, NoDataLayoutBinding noDataLayout,
      TextView result, TextView time, TextView txtInstTitle, TextView txtResourcesName,
      TextView txtResourcesTotal, TextView txtTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworkRv = homeworkRv;
    this.instruction = instruction;
    this.lnrAvgResult = lnrAvgResult;
    this.nestedMain = nestedMain;
    this.noDataLayout = noDataLayout;
    this.result = result;
    this.time = time;
    this.txtInstTitle = txtInstTitle;
    this.txtResourcesName = txtResourcesName;
    this.txtResourcesTotal = txtResourcesTotal;
    this.txtTeacherName = txtTeacherName;
  }

  @NonNull
  public static ActivityStudentTakehomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and reaches the four-argument form, which is deprecated but
    // remains the shared path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentTakehomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentTakehomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path to a new instance ends here or in the two-argument form below, both keyed on
    // R.layout.activity_student_takehomework.
    return ViewDataBinding.<ActivityStudentTakehomeworkBinding>inflateInternal(inflater, R.layout.activity_student_takehomework, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentTakehomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the root is returned unattached.
    return ViewDataBinding.<ActivityStudentTakehomeworkBinding>inflateInternal(inflater, R.layout.activity_student_takehomework, null, false, component);
  }

  public static ActivityStudentTakehomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentTakehomeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and casts the superclass result to this
    // type.
    return (ActivityStudentTakehomeworkBinding)bind(component, view, R.layout.activity_student_takehomework);
  }
}
