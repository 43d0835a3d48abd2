/*
 * Declares the abstract data-binding type for the item_answer_key_top_list layout, exposing its
 * card, inner linear layout and count text view as final fields. The inflate and bind entry points
 * that take no component argument use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass this layout's resource id to the ViewDataBinding
 * base, which builds the concrete binding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.albebex.app.R;

public abstract class ItemAnswerKeyTopListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardcnt;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView txtCount;

  /**
   * Subclasses pass in the views they have already located in the layout; the count of locally
   * observed fields goes to the base unchanged.
   */
  protected ItemAnswerKeyTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardcnt, LinearLayout lnrMain, TextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardcnt = cardcnt;
    this.lnrMain = lnrMain;
    this.txtCount = txtCount;
  }

  /**
   * With attachToRoot true the inflated view is added to root, so root must then be non-null; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemAnswerKeyTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerKeyTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerKeyTopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerKeyTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the base which layout to inflate and which binding to create
    // for it.
    return ViewDataBinding.<ItemAnswerKeyTopListBinding>inflateInternal(inflater, R.layout.item_answer_key_top_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerKeyTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerKeyTopListBinding>inflateInternal(inflater, R.layout.item_answer_key_top_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerKeyTopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed to the base lookup, and the cast narrows the ViewDataBinding it
    // returns to this type.
    return (ItemAnswerKeyTopListBinding)bind(component, view, R.layout.item_answer_key_top_list);
  }
}
