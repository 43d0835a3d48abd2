/*
 * Declares the typed data-binding holder for the student_homework_preview_item layout. It exposes
 * nine child views: a button, five AppCompat text views, two AppCompat image views and one plain
 * ImageView. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal and the
 * bind overloads pass it to ViewDataBinding.bind. Both use DataBindingUtil's default component
 * unless one is supplied, and the library constructs the concrete subclass that fills these
 * fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class StudentHomeworkPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEvaluate;

  @NonNull
  public final AppCompatTextView chaptername;

  @NonNull
  public final AppCompatTextView chapterno;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView ivCompleted;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final AppCompatTextView obtainMark;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses must pass the nine views already looked up; the fields are final, so the binding
   * cannot be pointed at other views after construction.
   */
  protected StudentHomeworkPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEvaluate, AppCompatTextView chaptername,
      AppCompatTextView chapterno, AppCompatTextView duration, AppCompatImageView ivCompleted,
      ImageView ivDownload, AppCompatTextView obtainMark, AppCompatImageView thumb,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvaluate = btnEvaluate;
    this.chaptername = chaptername;
    this.chapterno = chapterno;
    this.duration = duration;
    this.ivCompleted = ivCompleted;
    this.ivDownload = ivDownload;
    this.obtainMark = obtainMark;
    this.thumb = thumb;
    this.title = title;
  }

  @NonNull
  public static StudentHomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching, through the deprecated
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentHomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot go
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentHomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentHomeworkPreviewItemBinding>inflateInternal(inflater, R.layout.student_homework_preview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudentHomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentHomeworkPreviewItemBinding>inflateInternal(inflater, R.layout.student_homework_preview_item, null, false, component);
  }

  public static StudentHomeworkPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentHomeworkPreviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view; the cast then narrows
    // its ViewDataBinding result.
    return (StudentHomeworkPreviewItemBinding)bind(component, view, R.layout.student_homework_preview_item);
  }
}
