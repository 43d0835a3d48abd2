/*
 * Exposes the worksheet evaluation screen's save button, its web view and an included app bar
 * layout as typed fields of one binding. Every inflate and bind method ends in the ViewDataBinding
 * helpers with the layout id activity_worksheet_evaluation. The default component is filled in
 * when the caller passes none.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

public abstract class ActivityWorksheetEvaluationBinding extends ViewDataBinding {

  public final AppCompatButton btnSave;

  /**
   * Holds a child binding for the included appbar layout, not a view. Its views are reached
   * through this binding's own fields.
   */
  public final AppbarBinding toolbarLayout;

  public final WebView webView;

  /**
   * _localFieldCount is the number of observed local fields. The implementation passes 1, for
   * toolbarLayout.
   */
  protected ActivityWorksheetEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, AppbarBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  /**
   * Gives an unattached tree, because the overload it calls inflates with a null root and false.
   */
  public static ActivityWorksheetEvaluationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorksheetEvaluationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksheetEvaluationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_worksheet_evaluation, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWorksheetEvaluationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_worksheet_evaluation, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_worksheet_evaluation, because the
   * helper's result is cast to this type.
   */
  public static ActivityWorksheetEvaluationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksheetEvaluationBinding bind(View view,
      Object component) {
    return (ActivityWorksheetEvaluationBinding)bind(component, view, R.layout.activity_worksheet_evaluation);
  }
}
