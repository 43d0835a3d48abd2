/*
 * Declares the typed binding for the question paper preview layout, which exposes one WebView. Its
 * static inflate and bind overloads all resolve to R.layout.activity_question_paper_preview.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityQuestionPaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView pdfWebView;

  protected ActivityQuestionPaperPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView pdfWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned, since the field is final.
    this.pdfWebView = pdfWebView;
  }

  @NonNull
  public static ActivityQuestionPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityQuestionPaperPreviewBinding>inflateInternal(inflater, R.layout.activity_question_paper_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionPaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no parent layout params and is
    // left unattached.
    return ViewDataBinding.<ActivityQuestionPaperPreviewBinding>inflateInternal(inflater, R.layout.activity_question_paper_preview, null, false, component);
  }

  public static ActivityQuestionPaperPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast in the overload below assumes that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionPaperPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionPaperPreviewBinding)bind(component, view, R.layout.activity_question_paper_preview);
  }
}
