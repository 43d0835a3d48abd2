/*
 * Base binding for R.layout.activity_ar_answerkey. It exposes the included appbar binding, an
 * answer list, a progress bar and four text views as final fields, plus one variable, a click
 * listener. The constructor receives each view already resolved by a subclass and stores it.
 * setListener is left to the subclass, which decides how the listener reaches the views, while
 * getListener returns whatever was last stored in mListener. The static inflate and bind overloads
 * use the default component when none is given, and create or wrap views for this layout id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_ar_answerkey.
 */
public abstract class ActivityArAnswerkeyBinding extends ViewDataBinding {
  /**
   * Child binding for the included appbar layout rather than a plain view.
   */
  @NonNull
  public final AppbarBinding included;

  @NonNull
  public final RecyclerView listAnswer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView txtEmptyAns;

  @NonNull
  public final AppCompatTextView txtRightAnswer;

  @NonNull
  public final AppCompatTextView txtSkipAnswer;

  @NonNull
  public final AppCompatTextView txtWrongAnswer;

  /**
   * Null until setListener is called; it is read by getListener and by the subclass when it binds.
   */
  @Nullable
  protected View.OnClickListener mListener;

  protected ActivityArAnswerkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding included,
      RecyclerView listAnswer,
      ProgressBar progress,
      AppCompatTextView txtEmptyAns,
      AppCompatTextView txtRightAnswer,
      AppCompatTextView txtSkipAnswer,
      AppCompatTextView txtWrongAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.listAnswer = listAnswer;
    this.progress = progress;
    this.txtEmptyAns = txtEmptyAns;
    this.txtRightAnswer = txtRightAnswer;
    this.txtSkipAnswer = txtSkipAnswer;
    this.txtWrongAnswer = txtWrongAnswer;
  }

  /**
   * Implementations store the value in mListener and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityArAnswerkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArAnswerkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArAnswerkeyBinding>inflateInternal(inflater, R.layout.activity_ar_answerkey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArAnswerkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArAnswerkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the root is
    // not attached.
    return ViewDataBinding.<ActivityArAnswerkeyBinding>inflateInternal(inflater, R.layout.activity_ar_answerkey, null, false, component);
  }

  public static ActivityArAnswerkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArAnswerkeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArAnswerkeyBinding)bind(component, view, R.layout.activity_ar_answerkey);
  }
}
