/*
 * Declares the typed data-binding holder for the student_item layout and exposes a checkbox, two
 * AppCompat text views and one plain TextView. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind. Each is given the
 * student_item layout id and, when the caller passes none, DataBindingUtil's default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class StudentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView chno;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView txtSem;

  /**
   * The view arguments are stored as final fields in the order given, so a subclass must pass
   * checkbox, chno, title and txtSem in exactly that order.
   */
  protected StudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, AppCompatTextView chno, AppCompatTextView title,
      TextView txtSem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.chno = chno;
    this.title = title;
    this.txtSem = txtSem;
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the returned binding's root is
    // already added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentItemBinding>inflateInternal(inflater, R.layout.student_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentItemBinding>inflateInternal(inflater, R.layout.student_item, null, false, component);
  }

  public static StudentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result; the layout id tells the library which binding
    // class to construct for view.
    return (StudentItemBinding)bind(component, view, R.layout.student_item);
  }
}
