/*
 * Base binding for R.layout.activity_artest_result that exposes seven AppCompatButtons, the
 * included appbar binding, a LinearLayout and a RecyclerView as public final fields. A subclass
 * resolves every view and passes them to the constructor in a fixed order, and the constructor
 * copies them into the fields. No binding variables are declared. The static inflate overloads
 * build a new tree for this layout id and the bind overloads wrap an existing one, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Binding for R.layout.activity_artest_result.
 */
public abstract class ActivityArtestResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAnsKey;

  @NonNull
  public final AppCompatButton btnMainMenu;

  @NonNull
  public final AppCompatButton btnPercentage;

  @NonNull
  public final AppCompatButton btnRightAns;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton btnTotal;

  @NonNull
  public final AppCompatButton btnWrongAns;

  /**
   * Holds the appbar include's own binding object, not its root view.
   */
  @NonNull
  public final AppbarBinding included;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView popularCourseList;

  /**
   * The subclass call must match this parameter order exactly, since several arguments share the
   * AppCompatButton type and a swap would still compile.
   */
  protected ActivityArtestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAnsKey,
      AppCompatButton btnMainMenu,
      AppCompatButton btnPercentage,
      AppCompatButton btnRightAns,
      AppCompatButton btnSkip,
      AppCompatButton btnTotal,
      AppCompatButton btnWrongAns,
      AppbarBinding included,
      LinearLayout linearTwo,
      RecyclerView popularCourseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnsKey = btnAnsKey;
    this.btnMainMenu = btnMainMenu;
    this.btnPercentage = btnPercentage;
    this.btnRightAns = btnRightAns;
    this.btnSkip = btnSkip;
    this.btnTotal = btnTotal;
    this.btnWrongAns = btnWrongAns;
    this.included = included;
    this.linearTwo = linearTwo;
    this.popularCourseList = popularCourseList;
  }

  @NonNull
  public static ActivityArtestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArtestResultBinding>inflateInternal(inflater, R.layout.activity_artest_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArtestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the tree unattached because no parent is given.
    return ViewDataBinding.<ActivityArtestResultBinding>inflateInternal(inflater, R.layout.activity_artest_result, null, false, component);
  }

  public static ActivityArtestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArtestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for an existing view, then casts the result to this
    // type.
    return (ActivityArtestResultBinding)bind(component, view, R.layout.activity_artest_result);
  }
}
