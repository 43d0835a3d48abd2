/*
 * Gives typed access to the views of activity_final_review: a main LinearLayout with rows for
 * name, enrollment, roll number, group and KPI, fourteen TextViews, a RecyclerView, an EditText, a
 * Button and the included appbar binding. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds the concrete subclass. That subclass supplies each view to the
 * protected constructor. The resulting public final fields are fixed handles that the screen fills
 * with text and wires up.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityFinalReviewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtReview;

  @NonNull
  public final LinearLayout lnrEnrollmentNum;

  @NonNull
  public final LinearLayout lnrGroupName;

  @NonNull
  public final LinearLayout lnrKpi;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrName;

  @NonNull
  public final LinearLayout lnrRollNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView roundedOff;

  /**
   * Holds the binding of the included appbar layout, not a view; the toolbar's widgets are reached
   * through it.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtChapterNo;

  @NonNull
  public final TextView txtEnrollNo;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtMarks;

  @NonNull
  public final TextView txtMarksAndBrakups;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRollNo;

  @NonNull
  public final TextView txtStandard;

  @NonNull
  public final TextView txtSubject;

  /**
   * Views are matched by position, in alphabetical order of field name. Many arguments share the
   * TextView type, so two swapped arguments would still compile but write, for instance, the name
   * into txtRollNo.
   */
  protected ActivityFinalReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText edtReview, LinearLayout lnrEnrollmentNum, LinearLayout lnrGroupName,
      LinearLayout lnrKpi, LinearLayout lnrMain, LinearLayout lnrName, LinearLayout lnrRollNum,
      RecyclerView recyclerView, TextView roundedOff, AppbarBinding toolbarLayout,
      TextView txtChapterNo, TextView txtEnrollNo, TextView txtGroupName, TextView txtMarks,
      TextView txtMarksAndBrakups, TextView txtName, TextView txtPercentage, TextView txtRollNo,
      TextView txtStandard, TextView txtSubject) {
    // The base constructor runs first; each field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtReview = edtReview;
    this.lnrEnrollmentNum = lnrEnrollmentNum;
    this.lnrGroupName = lnrGroupName;
    this.lnrKpi = lnrKpi;
    this.lnrMain = lnrMain;
    this.lnrName = lnrName;
    this.lnrRollNum = lnrRollNum;
    this.recyclerView = recyclerView;
    this.roundedOff = roundedOff;
    this.toolbarLayout = toolbarLayout;
    this.txtChapterNo = txtChapterNo;
    this.txtEnrollNo = txtEnrollNo;
    this.txtGroupName = txtGroupName;
    this.txtMarks = txtMarks;
    this.txtMarksAndBrakups = txtMarksAndBrakups;
    this.txtName = txtName;
    this.txtPercentage = txtPercentage;
    this.txtRollNo = txtRollNo;
    this.txtStandard = txtStandard;
    this.txtSubject = txtSubject;
  }

  @NonNull
  public static ActivityFinalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null, and inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityFinalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_final_review tells the library which binding to construct. The result is
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_final_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFinalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_final_review, null, false, component);
  }

  /**
   * For a view already inflated from activity_final_review; uses the default component.
   */
  public static ActivityFinalReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinalReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the library's result to this binding type.
    return (ActivityFinalReviewBinding)bind(component, view, R.layout.activity_final_review);
  }
}
