/*
 * Declares the typed binding for the question selection layout. It holds seven members found in
 * it: three buttons, a RecyclerView, two TextViews and the binding of an included no-data layout.
 * Its static inflate and bind overloads all resolve to R.layout.activity_question_selection.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityQuestionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddNew;

  @NonNull
  public final AppCompatButton btnadd;

  @NonNull
  public final AppCompatButton btncontinue;

  @NonNull
  public final RecyclerView listQuestions;

  /**
   * Unlike the other fields this holds a binding, not a view, so its views are reached through its
   * own fields or getRoot().
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView queTitle;

  @NonNull
  public final TextView totlamarks;

  /**
   * Parameters follow the ASCII order of the field names (btnAddNew before btnadd). The three
   * AppCompatButton arguments share a type, so a swapped pair still compiles and binds the wrong
   * button.
   */
  protected ActivityQuestionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddNew, AppCompatButton btnadd,
      AppCompatButton btncontinue, RecyclerView listQuestions, NoDataLayoutBinding noDataLayout,
      TextView queTitle, TextView totlamarks) {
    // The local field count sizes the set of observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnadd = btnadd;
    this.btncontinue = btncontinue;
    this.listQuestions = listQuestions;
    this.noDataLayout = noDataLayout;
    this.queTitle = queTitle;
    this.totlamarks = totlamarks;
  }

  @NonNull
  public static ActivityQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return ViewDataBinding.<ActivityQuestionSelectionBinding>inflateInternal(inflater, R.layout.activity_question_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityQuestionSelectionBinding>inflateInternal(inflater, R.layout.activity_question_selection, null, false, component);
  }

  public static ActivityQuestionSelectionBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_question_selection.
    return (ActivityQuestionSelectionBinding)bind(component, view, R.layout.activity_question_selection);
  }
}
