/*
 * Abstract data binding type for dialog_finish_test that exposes eight views as final fields, with
 * all five buttons typed as AppCompatButton. Every inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete class for the layout; the result is cast back to this
 * type. Overloads without a component pass DataBindingUtil's default one. The subclass fills the
 * fields by calling the protected constructor once with the views it has mapped.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class DialogFinishTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnFlagged;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnSkipped;

  @NonNull
  public final AppCompatButton btnUnanswered;

  @NonNull
  public final TextView txtFlagged;

  @NonNull
  public final TextView txtSkipped;

  @NonNull
  public final TextView txtUnanswered;

  /**
   * DialogFinishTestBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected DialogFinishTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinish, AppCompatButton btnFlagged, AppCompatButton btnNo,
      AppCompatButton btnSkipped, AppCompatButton btnUnanswered, TextView txtFlagged,
      TextView txtSkipped, TextView txtUnanswered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnFlagged = btnFlagged;
    this.btnNo = btnNo;
    this.btnSkipped = btnSkipped;
    this.btnUnanswered = btnUnanswered;
    this.txtFlagged = txtFlagged;
    this.txtSkipped = txtSkipped;
    this.txtUnanswered = txtUnanswered;
  }

  @NonNull
  public static DialogFinishTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFinishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this form and the one-argument form agree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_finish_test and returns its mapped binding; the cast fails
    // if that binding is not this type.
    return (DialogFinishTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_finish_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFinishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: root is null and attachToRoot is false.
    return (DialogFinishTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_finish_test, null, false, component);
  }

  public static DialogFinishTestBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinishTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's protected bind with this layout id; the view must come from
    // dialog_finish_test for the cast to hold.
    return (DialogFinishTestBinding)bind(component, view, R.layout.dialog_finish_test);
  }
}
