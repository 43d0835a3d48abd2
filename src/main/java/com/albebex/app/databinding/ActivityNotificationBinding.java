/*
 * Exposes typed references to the views of R.layout.activity_notification and offers static ways
 * to inflate that layout or attach to an existing instance of it. Each inflate and bind overload
 * without a component forwards to its component-taking twin, passing
 * DataBindingUtil.getDefaultComponent(), and that twin hands the work to ViewDataBinding. A
 * concrete subclass supplies the view references through the protected constructor, which stores
 * each one once in a final field. Two of the fields hold bindings of included layouts rather than
 * plain views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_notification.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listEmail;

  @NonNull
  public final RecyclerView listMessage;

  @NonNull
  public final LinearLayout lnrEmailView;

  @NonNull
  public final LinearLayout lnrSmsView;

  @NonNull
  public final NestedScrollView scrollViewMain;

  /**
   * Holds the binding of an included layout rather than a plain view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtEmailView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtNoAlerts;

  /**
   * Holds the binding of a second included layout; callers receive a NoResourceAvailableBinding
   * here, not a TextView.
   */
  @NonNull
  public final NoResourceAvailableBinding txtNoRecordFound;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listEmail,
      RecyclerView listMessage,
      LinearLayout lnrEmailView,
      LinearLayout lnrSmsView,
      NestedScrollView scrollViewMain,
      AppbarBinding toolbarLayout,
      TextView txtEmailView,
      TextView txtLabel,
      TextView txtNoAlerts,
      NoResourceAvailableBinding txtNoRecordFound) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.listEmail = listEmail;
    this.listMessage = listMessage;
    this.lnrEmailView = lnrEmailView;
    this.lnrSmsView = lnrSmsView;
    this.scrollViewMain = scrollViewMain;
    this.toolbarLayout = toolbarLayout;
    this.txtEmailView = txtEmailView;
    this.txtLabel = txtLabel;
    this.txtNoAlerts = txtNoAlerts;
    this.txtNoRecordFound = txtNoRecordFound;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false sizes the layout from root's layout params without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach inflate the layout detached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_notification layout, because
    // ViewDataBinding picks the binding class by that layout id.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
