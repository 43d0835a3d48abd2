/*
 * Gives typed access to the views of the activity_homework_preview_detail layout: a scroll
 * container, a list, instruction and resource-count text views, and the binding of an included
 * no-data layout. Callers get an instance either by inflating the layout with one of the static
 * inflate overloads or by wrapping an already inflated view with bind. The shorter overloads fill
 * in DataBindingUtil's default component and forward to the longer ones, which pass the layout id
 * to ViewDataBinding so the library picks the matching implementation class. Every field is final
 * and set once in the constructor, so each keeps pointing at the view found when the binding was
 * created.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityHomeworkPreviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final RecyclerView rcyHomeworkPreview;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView titleInstruction;

  /**
   * Holds the nested binding of the included no-data layout rather than a plain View, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding txtNoData;

  @NonNull
  public final TextView txtResourcesType;

  @NonNull
  public final TextView txtTotalResources;

  /**
   * Called by the implementation subclass with views it has already looked up; _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityHomeworkPreviewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedMain, RecyclerView rcyHomeworkPreview,
      TextView textInstruction, TextView titleInstruction, NoDataLayoutBinding txtNoData,
      TextView txtResourcesType, TextView txtTotalResources) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedMain = nestedMain;
    this.rcyHomeworkPreview = rcyHomeworkPreview;
    this.textInstruction = textInstruction;
    this.titleInstruction = titleInstruction;
    this.txtNoData = txtNoData;
    this.txtResourcesType = txtResourcesType;
    this.txtTotalResources = txtTotalResources;
  }

  @NonNull
  public static ActivityHomeworkPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the detached form, so the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeworkPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false and a non-null root, the inflater still takes layout params from
    // root but does not add the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_homework_preview_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_homework_preview_detail, null, false, component);
  }

  public static ActivityHomeworkPreviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkPreviewDetailBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind finds the binding class by the layout id given here, so the cast fits
    // only views inflated from this layout.
    return (ActivityHomeworkPreviewDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_homework_preview_detail);
  }
}
