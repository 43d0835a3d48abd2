/*
 * Gives typed access to the views of the activity_introduction layout: a ViewPager with its dot
 * row, three buttons and the main LinearLayout. Instances come from inflating the layout with a
 * static inflate overload or from bind on a view that already holds it. The short overloads add
 * DataBindingUtil's default component and forward to the longer ones, which pass the layout id to
 * ViewDataBinding so the library builds the matching implementation. All fields are final and set
 * only in the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.R;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnRegisterWithCode;

  /**
   * In the implementation this is the layout's root view, slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final ViewPager pagerIntroduction;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * The subclass passes the views it found, in this parameter order; the count is the number of
   * observed fields to track.
   */
  protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnRegister, AppCompatButton btnRegisterWithCode,
      LinearLayout lnrMain, ViewPager pagerIntroduction, LinearLayout viewPagerCountDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnRegisterWithCode = btnRegisterWithCode;
    this.lnrMain = lnrMain;
    this.pagerIntroduction = pagerIntroduction;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false and a root given, layout params come from root but the view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null root skips the root view's XML layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
  }

  public static ActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroductionBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding class, so the cast fits only views from
    // activity_introduction.
    return (ActivityIntroductionBinding)ViewDataBinding.bind(component, view, R.layout.activity_introduction);
  }
}
