/*
 * Declares typed fields for R.layout.activity_multiple_image_crop: a ViewPager, two LinearLayouts,
 * two AppCompatButtons and an included toolbar. The class extends the data binding base class and
 * is abstract, so it creates nothing itself. inflate and bind pass the layout id to
 * ViewDataBinding, which finds the concrete subclass for that id and lets it fill these fields
 * through the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.R;

public abstract class ActivityMultipleImageCropBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCrop;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout lnrFinish;

  /**
   * Binding of the included toolbar layout rather than a View; its fields reach the toolbar's own
   * views.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this binding.
   */
  protected ActivityMultipleImageCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCrop, AppCompatButton btnSubmit,
      LinearLayout lnrFinish, AppbarBinding toolbarLayout, ViewPager viewPager,
      LinearLayout viewPagerCountDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrop = btnCrop;
    this.btnSubmit = btnSubmit;
    this.lnrFinish = lnrFinish;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  @NonNull
  public static ActivityMultipleImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultipleImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMultipleImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true the new views
    // are added to root.
    return ViewDataBinding.<ActivityMultipleImageCropBinding>inflateInternal(inflater, R.layout.activity_multiple_image_crop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultipleImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ActivityMultipleImageCropBinding>inflateInternal(inflater, R.layout.activity_multiple_image_crop, null, false, component);
  }

  public static ActivityMultipleImageCropBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMultipleImageCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the class registered under this layout id, hence
    // the cast.
    return (ActivityMultipleImageCropBinding)bind(component, view, R.layout.activity_multiple_image_crop);
  }
}
