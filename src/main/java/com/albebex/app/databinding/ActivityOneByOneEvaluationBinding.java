/*
 * Gives typed, non-null handles to every view with an id in the activity_one_by_one_evaluation
 * layout, and gives the included appbar layout as its own nested binding. Callers get an instance
 * in one of two ways: an inflate overload builds a new view tree, or bind wraps a tree that
 * already exists. Either way the fixed layout resource goes to ViewDataBinding, which returns the
 * concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The constructor only stores the
 * views it receives, so the view lookup and the dirty-flag bookkeeping live in the subclass that
 * calls it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActivityOneByOneEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final LinearLayout btnSkip;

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
  public final LinearLayout lnrEvaluatedBy;

  @NonNull
  public final LinearLayout lnrOption1;

  @NonNull
  public final LinearLayout lnrOption2;

  @NonNull
  public final LinearLayout lnrOption3;

  @NonNull
  public final LinearLayout lnrOption4;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatSpinner spinnerAnswer;

  @NonNull
  public final AppCompatSpinner spinnerError;

  @NonNull
  public final AppCompatSpinner spinnerMarks;

  /**
   * This is a nested binding, not a view. The appbar layout is included, so its views are reached
   * through this object, and the implementation invalidates and rebinds it together with this
   * binding.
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
  public final TextView txtHeader;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionD;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTeacherName;

  @NonNull
  public final LinearLayout uploadAudio;

  @NonNull
  public final LinearLayout uploadImage;

  @NonNull
  public final RecyclerView uploadedImages;

  @NonNull
  public final WebView webOption1;

  @NonNull
  public final WebView webOption2;

  @NonNull
  public final WebView webOption3;

  @NonNull
  public final WebView webOption4;

  @NonNull
  public final WebView webQuestion;

  /**
   * Only the subclass calls this, passing views it has already found. _localFieldCount is the
   * number of local fields whose changes the subclass observes; the implementation passes 1, for
   * the toolbar binding. The remaining parameters are assigned one to one and must arrive in this
   * order. Many of them share a type (sixteen TextView-typed, five WebView, four EditText), so a
   * swap would still compile but attach a handle to the wrong view.
   */
  protected ActivityOneByOneEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEdit, LinearLayout btnNext, AppCompatImageView btnPlay,
      LinearLayout btnPrevious, LinearLayout btnSkip, EditText edtDescription, EditText edtRemarks,
      EditText edtStudentRemarks, EditText edtTeacherReevaluationRemarks, FrameLayout errorFl,
      RecyclerView imagesList, AppCompatImageView imgClose, LinearLayout lnrEvaluatedBy,
      LinearLayout lnrOption1, LinearLayout lnrOption2, LinearLayout lnrOption3,
      LinearLayout lnrOption4, RelativeLayout rlAudio, SeekBar seekbar, AppCompatSpinner spinnerAnswer,
      AppCompatSpinner spinnerError, AppCompatSpinner spinnerMarks, AppbarBinding toolbarLayout,
      TextView txtCreatedBy, TextView txtCurrentProgress, TextView txtFileLength, TextView txtHeader,
      TextView txtNext, TextView txtOptionA, TextView txtOptionB, TextView txtOptionC,
      TextView txtOptionD, TextView txtQuestion, TextView txtSkip, TextView txtTeacherName,
      LinearLayout uploadAudio, LinearLayout uploadImage, RecyclerView uploadedImages,
      WebView webOption1, WebView webOption2, WebView webOption3, WebView webOption4,
      WebView webQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.edtDescription = edtDescription;
    this.edtRemarks = edtRemarks;
    this.edtStudentRemarks = edtStudentRemarks;
    this.edtTeacherReevaluationRemarks = edtTeacherReevaluationRemarks;
    this.errorFl = errorFl;
    this.imagesList = imagesList;
    this.imgClose = imgClose;
    this.lnrEvaluatedBy = lnrEvaluatedBy;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.rlAudio = rlAudio;
    this.seekbar = seekbar;
    this.spinnerAnswer = spinnerAnswer;
    this.spinnerError = spinnerError;
    this.spinnerMarks = spinnerMarks;
    this.toolbarLayout = toolbarLayout;
    this.txtCreatedBy = txtCreatedBy;
    this.txtCurrentProgress = txtCurrentProgress;
    this.txtFileLength = txtFileLength;
    this.txtHeader = txtHeader;
    this.txtNext = txtNext;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtQuestion = txtQuestion;
    this.txtSkip = txtSkip;
    this.txtTeacherName = txtTeacherName;
    this.uploadAudio = uploadAudio;
    this.uploadImage = uploadImage;
    this.uploadedImages = uploadedImages;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityOneByOneEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overload with a root and attach flag ends here. The layout id is hard-coded,
   * so the result always belongs to activity_one_by_one_evaluation whatever the caller passes.
   */
  @NonNull
  @Deprecated
  public static ActivityOneByOneEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_by_one_evaluation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the tree gets no layout parameters from a
   * container. This suits a tree that is later passed to setContentView.
   */
  @NonNull
  public static ActivityOneByOneEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneByOneEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is what makes this overload parentless.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_by_one_evaluation, null, false, component);
  }

  /**
   * Use this when the view was already inflated from this layout. It wraps that view instead of
   * building a second tree.
   */
  public static ActivityOneByOneEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneByOneEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns the base ViewDataBinding type, so the cast narrows it. It relies on
    // the view coming from this layout.
    return (ActivityOneByOneEvaluationBinding)bind(component, view, R.layout.activity_one_by_one_evaluation);
  }
}
