/*
 * Abstract binding for the offline question paper preview layout. It exposes twelve of the
 * layout's views as public final fields and offers static inflate and bind entry points for
 * R.layout.activity_preview_offline_question_paper. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate the layout or
 * look up an existing binding. There is no included binding: the toolbar field is a plain Toolbar
 * view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityPreviewOfflineQuestionPaperBinding extends ViewDataBinding {
  /**
   * Held as a RelativeLayout, so a click listener set on it applies to the whole container.
   */
  @NonNull
  public final RelativeLayout btnChangeQuestion;

  /**
   * Held as a plain TextView rather than a button type.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final RelativeLayout btnEditDate;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatButton btnUploadEntireAnsSheet;

  @NonNull
  public final AppCompatButton btnUploadPerAnsSheet;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final LinearLayout lnrBottom;

  /**
   * The layout's WebView. Nothing in this binding loads content into it.
   */
  @NonNull
  public final WebView pdfWebView;

  @NonNull
  public final RelativeLayout rootViewQuestion;

  @NonNull
  public final RelativeLayout routToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order. Several views share a type: four RelativeLayouts,
   * two TextViews and two AppCompatButtons. Each must be passed in exactly its position, since a
   * swap still compiles.
   */
  protected ActivityPreviewOfflineQuestionPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnChangeQuestion, TextView btnDownload,
      RelativeLayout btnEditDate, TextView btnSave, AppCompatButton btnUploadEntireAnsSheet,
      AppCompatButton btnUploadPerAnsSheet, AppCompatImageView imgMenu, LinearLayout lnrBottom,
      WebView pdfWebView, RelativeLayout rootViewQuestion, RelativeLayout routToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeQuestion = btnChangeQuestion;
    this.btnDownload = btnDownload;
    this.btnEditDate = btnEditDate;
    this.btnSave = btnSave;
    this.btnUploadEntireAnsSheet = btnUploadEntireAnsSheet;
    this.btnUploadPerAnsSheet = btnUploadPerAnsSheet;
    this.imgMenu = imgMenu;
    this.lnrBottom = lnrBottom;
    this.pdfWebView = pdfWebView;
    this.rootViewQuestion = rootViewQuestion;
    this.routToolbar = routToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPreviewOfflineQuestionPaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand using the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewOfflineQuestionPaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<ActivityPreviewOfflineQuestionPaperBinding>inflateInternal(inflater, R.layout.activity_preview_offline_question_paper, null, false, component);
  }

  @NonNull
  public static ActivityPreviewOfflineQuestionPaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewOfflineQuestionPaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActivityPreviewOfflineQuestionPaperBinding>inflateInternal(inflater, R.layout.activity_preview_offline_question_paper, root, attachToRoot, component);
  }

  public static ActivityPreviewOfflineQuestionPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewOfflineQuestionPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ActivityPreviewOfflineQuestionPaperBinding)bind(component, view, R.layout.activity_preview_offline_question_paper);
  }
}
