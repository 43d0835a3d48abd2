/*
 * Declares typed handles for the activity_email_notification_subjects layout: a select-all row
 * with txtName and chkAll, a divider, a RecyclerView, a bottom bar with btnCancel and btnSave, and
 * two included layouts exposed as nested bindings. It also provides the factories that inflate or
 * bind this layout. Each factory ends in inflateInternal or the library's bind, which return a
 * concrete subclass whose constructor fills these final fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityEmailNotificationSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout lnrBottom;

  /**
   * This field is typed as RelativeLayout, so code that treats it as a LinearLayout will not
   * compile.
   */
  @NonNull
  public final RelativeLayout lnrData;

  @NonNull
  public final LinearLayout lnrSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final NoDataLayoutBinding txtNoRecordFound;

  /**
   * Subclasses pass the views and nested bindings in this parameter order; swapping two of the
   * same type, such as the two buttons or the two LinearLayouts, would still compile but bind the
   * wrong views.
   */
  protected ActivityEmailNotificationSubjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave, CheckBox chkAll,
      View divider, LinearLayout lnrBottom, RelativeLayout lnrData, LinearLayout lnrSelectAll,
      RecyclerView recyclerView, AppbarBinding toolbarLayout, TextView txtName,
      NoDataLayoutBinding txtNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.chkAll = chkAll;
    this.divider = divider;
    this.lnrBottom = lnrBottom;
    this.lnrData = lnrData;
    this.lnrSelectAll = lnrSelectAll;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.txtName = txtName;
    this.txtNoRecordFound = txtNoRecordFound;
  }

  @NonNull
  public static ActivityEmailNotificationSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, and attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailNotificationSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailNotificationSubjectsBinding>inflateInternal(inflater, R.layout.activity_email_notification_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailNotificationSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailNotificationSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached with no parent, and the caller places the returned root.
    return ViewDataBinding.<ActivityEmailNotificationSubjectsBinding>inflateInternal(inflater, R.layout.activity_email_notification_subjects, null, false, component);
  }

  public static ActivityEmailNotificationSubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailNotificationSubjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, and the result is cast to this type.
    return (ActivityEmailNotificationSubjectsBinding)bind(component, view, R.layout.activity_email_notification_subjects);
  }
}
