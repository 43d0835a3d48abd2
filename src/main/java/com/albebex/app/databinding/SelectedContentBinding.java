/*
 * Abstract data-binding base for the selected_content layout, holding three TextViews. Its static
 * inflate and bind methods delegate to ViewDataBinding, which builds the concrete binding from the
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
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

import com.albebex.app.R;

public abstract class SelectedContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView chaptername;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView selecteditems;

  /**
   * _localFieldCount is the number of observable local fields handed to ViewDataBinding;
   * SelectedContentBindingImpl passes 0.
   */
  protected SelectedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chaptername, TextView edit, TextView selecteditems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaptername = chaptername;
    this.edit = edit;
    this.selecteditems = selecteditems;
  }

  /**
   * Same as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static SelectedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads let the caller choose the component; the annotation allows it to be null.
   */
  @NonNull
  @Deprecated
  public static SelectedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.selected_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root receives no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.selected_content, null, false, component);
  }

  public static SelectedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from selected_content; the layout id tells
    // ViewDataBinding which binding to create for it.
    return (SelectedContentBinding)bind(component, view, R.layout.selected_content);
  }
}
