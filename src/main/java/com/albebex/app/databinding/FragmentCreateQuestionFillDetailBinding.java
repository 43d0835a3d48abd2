/*
 * Gives typed access to the ten views of fragment_create_question_fill_detail: three spinners, two
 * text inputs, two radio buttons, an image, a button and a scroll container. Static inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind,
 * all keyed by that layout id. DataBindingUtil's default component is used when none is given.
 * Instances come only from these factories, because the constructor is protected.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class FragmentCreateQuestionFillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText edtMark;

  @NonNull
  public final AppCompatEditText edtTime;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * This is the layout root. The subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final AppCompatRadioButton radioPrivate;

  @NonNull
  public final AppCompatRadioButton radioPublic;

  @NonNull
  public final AppCompatSpinner spinnerLevel;

  @NonNull
  public final AppCompatSpinner spinnerObjectives;

  @NonNull
  public final AppCompatSpinner spinnerQuestionType;

  /**
   * Arguments are in alphabetical field order, so the subclass must place each view exactly here.
   * The three spinner arguments share a type and would still compile if swapped.
   */
  protected FragmentCreateQuestionFillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatEditText edtMark,
      AppCompatEditText edtTime, AppCompatImageView imgInfo, NestedScrollView mainLayout,
      AppCompatRadioButton radioPrivate, AppCompatRadioButton radioPublic,
      AppCompatSpinner spinnerLevel, AppCompatSpinner spinnerObjectives,
      AppCompatSpinner spinnerQuestionType) {
    // The parent must be set up before any field is assigned. The subclass passes 0 observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtMark = edtMark;
    this.edtTime = edtTime;
    this.imgInfo = imgInfo;
    this.mainLayout = mainLayout;
    this.radioPrivate = radioPrivate;
    this.radioPublic = radioPublic;
    this.spinnerLevel = spinnerLevel;
    this.spinnerObjectives = spinnerObjectives;
    this.spinnerQuestionType = spinnerQuestionType;
  }

  /**
   * Delegates with the default component to the two-argument overload, which inflates with no
   * parent and leaves the view detached.
   */
  public static FragmentCreateQuestionFillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent so the inflater can build LayoutParams. attachToRoot controls whether the view
   * is also added to that parent.
   */
  @NonNull
  public static FragmentCreateQuestionFillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static FragmentCreateQuestionFillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_question_fill_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
   */
  @NonNull
  @Deprecated()
  public static FragmentCreateQuestionFillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_question_fill_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_create_question_fill_detail, using the default
   * component.
   */
  public static FragmentCreateQuestionFillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentCreateQuestionFillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; the layout id selects which binding the framework builds.
    return (FragmentCreateQuestionFillDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_create_question_fill_detail);
  }
}
