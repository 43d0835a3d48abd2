/*
 * Holds typed references to seven members of R.layout.activity_question_bank_question_list and
 * offers the usual inflate and bind factories for it. A subclass's constructor hands in each view,
 * and the included layout's binding. The protected constructor stores them in final public fields.
 * Factories without a component argument add DataBindingUtil.getDefaultComponent() before
 * delegating to ViewDataBinding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_question_bank_question_list.
 */
public abstract class ActivityQuestionBankQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final RecyclerView listQuestions;

  @NonNull
  public final RelativeLayout relQuestionList;

  /**
   * Holds the binding of an included layout; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final NoDataLayoutBinding txtNoData;

  @NonNull
  public final TextView txtNoSearchResult;

  protected ActivityQuestionBankQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd,
      LinearLayout layMain,
      LinearLayout layNoData,
      RecyclerView listQuestions,
      RelativeLayout relQuestionList,
      NoDataLayoutBinding txtNoData,
      TextView txtNoSearchResult) {
    // Each field is assigned once here and is final, so the references never change for the life
    // of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.layMain = layMain;
    this.layNoData = layNoData;
    this.listQuestions = listQuestions;
    this.relQuestionList = relQuestionList;
    this.txtNoData = txtNoData;
    this.txtNoSearchResult = txtNoSearchResult;
  }

  @NonNull
  public static ActivityQuestionBankQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for its root, cast
    // to this type.
    return ViewDataBinding.<ActivityQuestionBankQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_bank_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBankQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout detached: no parent and no attach.
    return ViewDataBinding.<ActivityQuestionBankQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_bank_question_list, null, false, component);
  }

  public static ActivityQuestionBankQuestionListBinding bind(@NonNull View view) {
    // Binds to an already inflated view, such as one set by setContentView, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBankQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionBankQuestionListBinding)bind(component, view, R.layout.activity_question_bank_question_list);
  }
}
