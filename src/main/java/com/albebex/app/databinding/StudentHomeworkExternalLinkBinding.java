/*
 * Declares the typed data-binding holder for the student_homework_external_link layout and exposes
 * its one link text view. Each inflate overload leads to ViewDataBinding.inflateInternal with the
 * layout id, and each bind overload to ViewDataBinding.bind. Both use DataBindingUtil's default
 * component when none is given, and StudentHomeworkExternalLinkBindingImpl below supplies the
 * rebind logic.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class StudentHomeworkExternalLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtLink;

  /**
   * The three leading parameters go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the subclass tracks, and txtLink must already be resolved by the caller.
   */
  protected StudentHomeworkExternalLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLink = txtLink;
  }

  @NonNull
  public static StudentHomeworkExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentHomeworkExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentHomeworkExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentHomeworkExternalLinkBinding>inflateInternal(inflater, R.layout.student_homework_external_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudentHomeworkExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
    return ViewDataBinding.<StudentHomeworkExternalLinkBinding>inflateInternal(inflater, R.layout.student_homework_external_link, null, false, component);
  }

  public static StudentHomeworkExternalLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentHomeworkExternalLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type; the layout id tells the
    // library which binding class to construct for the view.
    return (StudentHomeworkExternalLinkBinding)bind(component, view, R.layout.student_homework_external_link);
  }
}
