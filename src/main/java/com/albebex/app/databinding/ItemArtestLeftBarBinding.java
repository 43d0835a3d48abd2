/*
 * Declares the abstract data-binding type for the item_artest_left_bar layout. It exposes two
 * image views, a linear layout and two text views, plus two bindable variables: a click listener
 * and an ARTestData.Data.Question view model. Subclasses implement the setters, which store values
 * in the protected fields that the getters read. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to deprecated overloads, which
 * pass the layout resource to the ViewDataBinding base.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.ui.ar.model.ARTestData;

public abstract class ItemArtestLeftBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTime;

  /**
   * Written by the subclass's setListener; getListener returns whatever was last set there,
   * including null.
   */
  protected android.view.View.OnClickListener mListener;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set.
   */
  protected ARTestData.Data.Question mViewModel;

  /**
   * The located child views arrive from the subclass in layout order, and the field count is
   * passed to the base unchanged.
   */
  protected ItemArtestLeftBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView img1, LinearLayout lnrMain, TextView txtCount, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.img1 = img1;
    this.lnrMain = lnrMain;
    this.txtCount = txtCount;
    this.txtTime = txtTime;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ARTestData.Data.Question viewModel);

  @Nullable
  public ARTestData.Data.Question getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemArtestLeftBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArtestLeftBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArtestLeftBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtestLeftBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id so the base inflates the item_artest_left_bar tree and
    // creates its binding.
    return ViewDataBinding.<ItemArtestLeftBarBinding>inflateInternal(inflater, R.layout.item_artest_left_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArtestLeftBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArtestLeftBarBinding>inflateInternal(inflater, R.layout.item_artest_left_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemArtestLeftBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed to the base lookup, and the cast narrows the ViewDataBinding it
    // returns to this type.
    return (ItemArtestLeftBarBinding)bind(component, view, R.layout.item_artest_left_bar);
  }
}
