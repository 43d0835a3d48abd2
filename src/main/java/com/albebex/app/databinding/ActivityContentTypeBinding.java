/*
 * Gives typed access to the activity_content_type layout with four references: a retry button, a
 * RecyclerView, a LinearLayout and a nested AppbarBinding. Because included is itself a binding,
 * views of the included appbar layout are reached through it rather than through this class. The
 * protected constructor stores the four objects the subclass found. The static inflate and bind
 * overloads route to ViewDataBinding helpers keyed by this layout id, and the overloads without a
 * component argument use the default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_content_type.
 */
public abstract class ActivityContentTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final RecyclerView contentParent;

  /**
   * A child binding for the appbar layout included in this one; its views are reached as fields of
   * included.
   */
  @NonNull
  public final AppbarBinding included;

  @NonNull
  public final LinearLayout linearLayoutView;

  /**
   * The arguments follow the subclass's slot order 1, 2, 3, 4, so included sits between
   * contentParent and linearLayoutView.
   */
  protected ActivityContentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetry,
      RecyclerView contentParent,
      AppbarBinding included,
      LinearLayout linearLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.contentParent = contentParent;
    this.included = included;
    this.linearLayoutView = linearLayoutView;
  }

  @NonNull
  public static ActivityContentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentTypeBinding>inflateInternal(inflater, R.layout.activity_content_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching it to anything.
    return ViewDataBinding.<ActivityContentTypeBinding>inflateInternal(inflater, R.layout.activity_content_type, null, false, component);
  }

  public static ActivityContentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view; the cast returns it as this type.
    return (ActivityContentTypeBinding)bind(component, view, R.layout.activity_content_type);
  }
}
