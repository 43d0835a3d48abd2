/*
 * Typed handles for the activity_act layout: an empty-state LinearLayout, an included appbar
 * binding and a ProWebView. The bind and inflate overloads resolve this layout id through
 * ViewDataBinding and cast the result, using DataBindingUtil's default component when none is
 * passed.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.ui.ar.prowebview.ProWebView;

public abstract class ActivityActBinding extends ViewDataBinding {
  public final LinearLayout layEmptyView;

  /**
   * Holds the binding of the included appbar layout rather than a view.
   */
  public final AppbarBinding toolbarLayout;

  public final ProWebView wvAct;

  protected ActivityActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layEmptyView, AppbarBinding toolbarLayout, ProWebView wvAct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layEmptyView = layEmptyView;
    this.toolbarLayout = toolbarLayout;
    this.wvAct = wvAct;
  }

  public static ActivityActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the view and this layout id.
    return (ActivityActBinding)bind(component, view, R.layout.activity_act);
  }

  public static ActivityActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityActBinding)inflateInternal(inflater, R.layout.activity_act, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityActBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses no parent and does not attach, so layout parameters from a parent are not applied to
    // the root.
    return (ActivityActBinding)inflateInternal(inflater, R.layout.activity_act, null, false, component);
  }
}
