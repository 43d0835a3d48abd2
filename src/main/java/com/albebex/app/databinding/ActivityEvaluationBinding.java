/*
 * Gives typed access to the views of the activity_evaluation layout: a drawer layout, a web view,
 * three spinners, four text inputs, a seek bar with two progress labels, three recycler views,
 * several buttons and linear rows, and the included appbar binding. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * hands every located view to the protected constructor once. After that the public final fields
 * are fixed handles that the screen reads and attaches listeners to. Nothing in this class reacts
 * to data changes.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityEvaluationBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final AppCompatButton btnFinalReview;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton clearEvaluation;

  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final AppCompatImageView drawerBtnOpen;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtStudentRemarks;

  @NonNull
  public final EditText edtTeacherReevaluationRemarks;

  @NonNull
  public final FrameLayout errorFl;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout lnrDynamic;

  @NonNull
  public final LinearLayout lnrEvaluatedBy;

  @NonNull
  public final LinearLayout mainPaperLl;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final AppCompatButton saveNext;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatSpinner spinnerAnswer;

  @NonNull
  public final AppCompatSpinner spinnerError;

  @NonNull
  public final AppCompatSpinner spinnerMarks;

  /**
   * Unlike the other fields, this holds the binding of the included appbar layout rather than a
   * view, so the toolbar's widgets are reached through its own fields.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtCurrentProgress;

  @NonNull
  public final TextView txtFileLength;

  @NonNull
  public final TextView txtTeacherName;

  @NonNull
  public final LinearLayout uploadAudio;

  @NonNull
  public final LinearLayout uploadImage;

  @NonNull
  public final LinearLayout viewQueMarkLl;

  @NonNull
  public final WebView webView;

  /**
   * Views are received by position, in alphabetical order of field name. A subclass must pass each
   * view at the matching position. Swapping two arguments of the same type, such as two EditTexts
   * or two spinners, would still compile but bind the wrong widget. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioList, AppCompatButton btnFinalReview, AppCompatImageView btnPlay,
      AppCompatButton cancel, AppCompatButton clearEvaluation, ImageView drawerBtn,
      AppCompatImageView drawerBtnOpen, DrawerLayout drawerLayout, EditText edtDescription,
      EditText edtRemarks, EditText edtStudentRemarks, EditText edtTeacherReevaluationRemarks,
      FrameLayout errorFl, RecyclerView imagesList, AppCompatImageView imgClose,
      LinearLayout lnrDynamic, LinearLayout lnrEvaluatedBy, LinearLayout mainPaperLl,
      RecyclerView questionList, RelativeLayout rlAudio, AppCompatButton saveNext, SeekBar seekbar,
      AppCompatSpinner spinnerAnswer, AppCompatSpinner spinnerError, AppCompatSpinner spinnerMarks,
      AppbarBinding toolbarLayout, TextView txtCreatedBy, TextView txtCurrentProgress,
      TextView txtFileLength, TextView txtTeacherName, LinearLayout uploadAudio,
      LinearLayout uploadImage, LinearLayout viewQueMarkLl, WebView webView) {
    // The base constructor must run before the fields are set; each field is then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioList = audioList;
    this.btnFinalReview = btnFinalReview;
    this.btnPlay = btnPlay;
    this.cancel = cancel;
    this.clearEvaluation = clearEvaluation;
    this.drawerBtn = drawerBtn;
    this.drawerBtnOpen = drawerBtnOpen;
    this.drawerLayout = drawerLayout;
    this.edtDescription = edtDescription;
    this.edtRemarks = edtRemarks;
    this.edtStudentRemarks = edtStudentRemarks;
    this.edtTeacherReevaluationRemarks = edtTeacherReevaluationRemarks;
    this.errorFl = errorFl;
    this.imagesList = imagesList;
    this.imgClose = imgClose;
    this.lnrDynamic = lnrDynamic;
    this.lnrEvaluatedBy = lnrEvaluatedBy;
    this.mainPaperLl = mainPaperLl;
    this.questionList = questionList;
    this.rlAudio = rlAudio;
    this.saveNext = saveNext;
    this.seekbar = seekbar;
    this.spinnerAnswer = spinnerAnswer;
    this.spinnerError = spinnerError;
    this.spinnerMarks = spinnerMarks;
    this.toolbarLayout = toolbarLayout;
    this.txtCreatedBy = txtCreatedBy;
    this.txtCurrentProgress = txtCurrentProgress;
    this.txtFileLength = txtFileLength;
    this.txtTeacherName = txtTeacherName;
    this.uploadAudio = uploadAudio;
    this.uploadImage = uploadImage;
    this.viewQueMarkLl = viewQueMarkLl;
    this.webView = webView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null, and delegates
    // to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_evaluation through DataBindingUtil and returns
    // the binding the library creates for that layout, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluation, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_evaluation, for example through
   * setContentView; uses the default component.
   */
  public static ActivityEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The explicit cast
    // narrows the result to this type.
    return (ActivityEvaluationBinding)bind(component, view, R.layout.activity_evaluation);
  }
}
