/*
 * Declares the data-binding holder for the activity_mht_cet_detailed_result layout, exposing two
 * recycler views, two text views and the included app bar's binding. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. When no component is given, the overloads use DataBindingUtil's default component. The
 * fields are filled by a subclass constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityMhtCetDetailedResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listStrengths;

  @NonNull
  public final RecyclerView listWeakness;

  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtStrengths;

  @NonNull
  public final TextView txtWeakness;

  /**
   * _localFieldCount is the number of observed local fields this binding tracks; it is handed
   * straight to the base class.
   */
  protected ActivityMhtCetDetailedResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listStrengths, RecyclerView listWeakness,
      AppbarBinding toolbarLayout, TextView txtStrengths, TextView txtWeakness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listStrengths = listStrengths;
    this.listWeakness = listWeakness;
    this.toolbarLayout = toolbarLayout;
    this.txtStrengths = txtStrengths;
    this.txtWeakness = txtWeakness;
  }

  @NonNull
  public static ActivityMhtCetDetailedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMhtCetDetailedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root is left detached.
    return ViewDataBinding.<ActivityMhtCetDetailedResultBinding>inflateInternal(inflater, R.layout.activity_mht_cet_detailed_result, null, false, component);
  }

  @NonNull
  public static ActivityMhtCetDetailedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMhtCetDetailedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMhtCetDetailedResultBinding>inflateInternal(inflater, R.layout.activity_mht_cet_detailed_result, root, attachToRoot, component);
  }

  public static ActivityMhtCetDetailedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMhtCetDetailedResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id lets the base bind
    // pick the matching binding class.
    return (ActivityMhtCetDetailedResultBinding)bind(component, view, R.layout.activity_mht_cet_detailed_result);
  }
}
