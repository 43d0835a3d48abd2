/*
 * Holds typed references to the card, the childName text and a RelativeLayout of the
 * list_option_grit_item layout, plus two bound variables: an Options item and a click listener.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_option_grit_item, and DataBindingUtil's default component is supplied when none is
 * passed. The setters are abstract, and the getters return the stored fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.ui.ar.model.Options;

public abstract class ListOptionGritItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView childName;

  /**
   * A view of the layout exposed under the name rootView; the binding's root view is still reached
   * through getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Backs getOptions and stays null until setOptions is called.
   */
  @Bindable
  protected Options mOptions;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores the views located by a subclass; the fields are final, so they stay fixed for the life
   * of the binding.
   */
  protected ListOptionGritItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView childName, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.childName = childName;
    this.rootView = rootView;
  }

  public abstract void setOptions(@Nullable Options options);

  @Nullable
  public Options getOptions() {
    return mOptions;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListOptionGritItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListOptionGritItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOptionGritItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListOptionGritItemBinding>inflateInternal(inflater, R.layout.list_option_grit_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListOptionGritItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListOptionGritItemBinding>inflateInternal(inflater, R.layout.list_option_grit_item, null, false, bindingComponent);
  }

  public static ListOptionGritItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOptionGritItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from list_option_grit_item and casts the result to this type.
    return (ListOptionGritItemBinding)bind(bindingComponent, view, R.layout.list_option_grit_item);
  }
}
