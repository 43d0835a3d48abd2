/*
 * Declares the data-binding class for item_card, holding the card and arrow image views, the arrow
 * container, the RelativeLayout and the name text in final fields. Every inflate and bind overload
 * ends in ViewDataBinding's static inflateInternal or bind, which map the layout's views and
 * return a concrete subclass. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView card;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayout layArrow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtName;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. It is the number of observable fields
   * the binding tracks, which the subclass below passes as zero.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView card, AppCompatImageView imgArrow, LinearLayout layArrow,
      RelativeLayout relativeLayout, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgArrow = imgArrow;
    this.layArrow = layArrow;
    this.relativeLayout = relativeLayout;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, and uses the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_card into root according to attachToRoot and returns
    // the binding mapped onto the result.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent, so the inflated root carries no layout params from a
    // container.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding for the given layout id. The cast
    // relies on that id mapping to a subclass of this type.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
