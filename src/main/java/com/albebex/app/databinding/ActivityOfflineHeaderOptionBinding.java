/*
 * Exposes typed references to the views of the offline header option layout: three check boxes, a
 * text field, a list, a Summernote editor, two buttons and the included toolbar binding. It also
 * offers static inflate and bind entry points. Every entry point ends in inflateInternal or bind
 * with R.layout.activity_offline_header_option. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers need only an inflater or a view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.customview.Summernote;

public abstract class ActivityOfflineHeaderOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnHeaderPreview;

  @NonNull
  public final AppCompatCheckBox cbRegionalLanguage;

  @NonNull
  public final AppCompatCheckBox cbSchoolLogo;

  @NonNull
  public final AppCompatCheckBox cbSchoolName;

  @NonNull
  public final EditText edtCustomName;

  @NonNull
  public final RecyclerView recHeaderOptions;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final Summernote webView;

  /**
   * Each view arrives already cast by the subclass, and each field is assigned once here.
   * _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected ActivityOfflineHeaderOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, TextView btnHeaderPreview,
      AppCompatCheckBox cbRegionalLanguage, AppCompatCheckBox cbSchoolLogo,
      AppCompatCheckBox cbSchoolName, EditText edtCustomName, RecyclerView recHeaderOptions,
      AppbarBinding toolbarLayout, Summernote webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnHeaderPreview = btnHeaderPreview;
    this.cbRegionalLanguage = cbRegionalLanguage;
    this.cbSchoolLogo = cbSchoolLogo;
    this.cbSchoolName = cbSchoolName;
    this.edtCustomName = edtCustomName;
    this.recHeaderOptions = recHeaderOptions;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOfflineHeaderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineHeaderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineHeaderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and binds the result with the component passed
    // through; a null component is accepted by the signature.
    return ViewDataBinding.<ActivityOfflineHeaderOptionBinding>inflateInternal(inflater, R.layout.activity_offline_header_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineHeaderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view is inflated standalone.
    return ViewDataBinding.<ActivityOfflineHeaderOptionBinding>inflateInternal(inflater, R.layout.activity_offline_header_option, null, false, component);
  }

  public static ActivityOfflineHeaderOptionBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from activity_offline_header_option.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineHeaderOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because bind is given this class's own layout id.
    return (ActivityOfflineHeaderOptionBinding)bind(component, view, R.layout.activity_offline_header_option);
  }
}
