/*
 * Declares typed fields for the views of R.layout.activity_model_answer_paper_view: an
 * AppCompatButton, a LinearLayout, a RelativeLayout, a Toolbar and a WebView. The class extends
 * the data binding base class and is abstract. Its static inflate and bind methods build no
 * instance themselves: they pass the layout id to ViewDataBinding, which maps that id to a
 * concrete subclass and creates it. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

public abstract class ActivityModelAnswerPaperViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final RelativeLayout routToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webAnswerPaper;

  /**
   * Called by the concrete subclass with the views it has already found; _localFieldCount tells
   * the base class how many observable fields it tracks for this binding.
   */
  protected ActivityModelAnswerPaperViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDownload, LinearLayout lnrBottom,
      RelativeLayout routToolbar, Toolbar toolbar, WebView webAnswerPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.lnrBottom = lnrBottom;
    this.routToolbar = routToolbar;
    this.toolbar = toolbar;
    this.webAnswerPaper = webAnswerPaper;
  }

  @NonNull
  public static ActivityModelAnswerPaperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which is null unless one was
    // set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModelAnswerPaperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityModelAnswerPaperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true the new views
    // are added to root.
    return ViewDataBinding.<ActivityModelAnswerPaperViewBinding>inflateInternal(inflater, R.layout.activity_model_answer_paper_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModelAnswerPaperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a detached tree the caller must place in a
    // hierarchy.
    return ViewDataBinding.<ActivityModelAnswerPaperViewBinding>inflateInternal(inflater, R.layout.activity_model_answer_paper_view, null, false, component);
  }

  public static ActivityModelAnswerPaperViewBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityModelAnswerPaperViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (ActivityModelAnswerPaperViewBinding)bind(component, view, R.layout.activity_model_answer_paper_view);
  }
}
