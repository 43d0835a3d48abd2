/*
 * Declares the data-binding base for the question-paper dialog layout, with seven views as final
 * fields. Its inflate and bind factories hand creation to ViewDataBinding, which builds the
 * concrete subclass registered for this layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class DialogQuestionPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgAttempted;

  @NonNull
  public final ImageView imgFlagged;

  @NonNull
  public final ImageView imgUnattempted;

  @NonNull
  public final ImageView imgskip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtFlagged;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected DialogQuestionPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imgAttempted, ImageView imgFlagged, ImageView imgUnattempted,
      ImageView imgskip, RecyclerView recyclerView, TextView txtFlagged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgAttempted = imgAttempted;
    this.imgFlagged = imgFlagged;
    this.imgUnattempted = imgUnattempted;
    this.imgskip = imgskip;
    this.recyclerView = recyclerView;
    this.txtFlagged = txtFlagged;
  }

  @NonNull
  public static DialogQuestionPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuestionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast relies
    // on that binding being a subtype of this class.
    return (DialogQuestionPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_question_paper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuestionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogQuestionPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_question_paper, null, false, component);
  }

  /**
   * Unlike inflate, this is not marked NonNull. The result comes straight from ViewDataBinding's
   * bind.
   */
  public static DialogQuestionPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id, not a fresh inflation.
    return (DialogQuestionPaperBinding)bind(component, view, R.layout.dialog_question_paper);
  }
}
