/*
 * Exposes the views of the fragment_create_question layout as typed, final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both keyed by the same layout resource. When the caller passes no
 * component, DataBindingUtil's default component is filled in. The constructor is protected, so
 * callers get instances only from these factories, which return a concrete subclass.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.customview.Summernote;
import com.albebex.app.ui.teacher.questionbank.LockableNestedScrollView;

/**
 * Declares no binding variables, so its only job is to give callers direct typed access to the
 * views listed below.
 */
public abstract class FragmentCreateQuestionBinding extends ViewDataBinding {
  /**
   * Eight fields share the Summernote type: approach, hint, option1 to option4, question and
   * solution. Each field is declared non-null and final and is set exactly once in the
   * constructor.
   */
  @NonNull
  public final Summernote approach;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Each letter A to D has its own correct-answer checkbox and its own lock checkbox further down,
   * and there is no array of them. Code that works across options must therefore name each field
   * directly.
   */
  @NonNull
  public final AppCompatCheckBox chkCorrectA;

  @NonNull
  public final AppCompatCheckBox chkCorrectB;

  @NonNull
  public final AppCompatCheckBox chkCorrectC;

  @NonNull
  public final AppCompatCheckBox chkCorrectD;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final Summernote hint;

  @NonNull
  public final LinearLayout lnrOptionA;

  @NonNull
  public final LinearLayout lnrOptionB;

  @NonNull
  public final LinearLayout lnrOptionC;

  @NonNull
  public final LinearLayout lnrOptionD;

  /**
   * Typed as LockableNestedScrollView rather than a plain scroll container. The subclass fills it
   * from slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final LockableNestedScrollView nestedScroll;

  @NonNull
  public final Summernote option1;

  @NonNull
  public final Summernote option2;

  @NonNull
  public final Summernote option3;

  @NonNull
  public final Summernote option4;

  @NonNull
  public final Summernote question;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Summernote solution;

  @NonNull
  public final AppCompatCheckBox switchLockA;

  @NonNull
  public final AppCompatCheckBox switchLockB;

  @NonNull
  public final AppCompatCheckBox switchLockC;

  @NonNull
  public final AppCompatCheckBox switchLockD;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView txtNoSearchResult;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout, so a
   * subclass must pass each view in exactly this position. Swapping two arguments of the same
   * type, such as option1 and option2, would still compile but would bind the wrong view.
   */
  protected FragmentCreateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Summernote approach, AppCompatButton btnSubmit, AppCompatCheckBox chkCorrectA,
      AppCompatCheckBox chkCorrectB, AppCompatCheckBox chkCorrectC, AppCompatCheckBox chkCorrectD,
      AppCompatEditText edtSearch, Summernote hint, LinearLayout lnrOptionA,
      LinearLayout lnrOptionB, LinearLayout lnrOptionC, LinearLayout lnrOptionD,
      LockableNestedScrollView nestedScroll, Summernote option1, Summernote option2,
      Summernote option3, Summernote option4, Summernote question, RecyclerView recyclerView,
      Summernote solution, AppCompatCheckBox switchLockA, AppCompatCheckBox switchLockB,
      AppCompatCheckBox switchLockC, AppCompatCheckBox switchLockD, TextView textError,
      TextView txtNoSearchResult) {
    // The parent constructor must run first. _localFieldCount tells it how many observable fields
    // to track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.approach = approach;
    this.btnSubmit = btnSubmit;
    this.chkCorrectA = chkCorrectA;
    this.chkCorrectB = chkCorrectB;
    this.chkCorrectC = chkCorrectC;
    this.chkCorrectD = chkCorrectD;
    this.edtSearch = edtSearch;
    this.hint = hint;
    this.lnrOptionA = lnrOptionA;
    this.lnrOptionB = lnrOptionB;
    this.lnrOptionC = lnrOptionC;
    this.lnrOptionD = lnrOptionD;
    this.nestedScroll = nestedScroll;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.question = question;
    this.recyclerView = recyclerView;
    this.solution = solution;
    this.switchLockA = switchLockA;
    this.switchLockB = switchLockB;
    this.switchLockC = switchLockC;
    this.switchLockD = switchLockD;
    this.textError = textError;
    this.txtNoSearchResult = txtNoSearchResult;
  }

  /**
   * Fills in the default component and delegates to the two-argument overload. That overload
   * inflates with no parent and no attachment, so the root gets no LayoutParams from a container.
   */
  public static FragmentCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the new root. attachToRoot decides
   * whether that root is also added to the parent.
   */
  @NonNull
  public static FragmentCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated overload above routes into. It passes root and
   * attachToRoot through unchanged.
   */
  @NonNull
  @Deprecated()
  public static FragmentCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_question, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
   */
  @NonNull
  @Deprecated()
  public static FragmentCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_question, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_create_question and uses the default component.
   */
  public static FragmentCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentCreateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentCreateQuestionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_create_question);
  }
}
