/*
 * Wraps an inflated question-filter dialog layout so callers get its views as typed fields instead
 * of looking each one up by id. Both inflate overloads funnel into bind, which searches the
 * inflated tree for every required child id in a fixed order. On the first absent id, bind gives
 * up and throws, naming that id. When all ten views are found, they and the root go into a single
 * immutable holder. Nothing here keeps state beyond those final references, so one instance simply
 * mirrors one inflated view tree.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogChangeQuestionFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; bind casts the passed view to LinearLayout, so
   * binding a tree whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final FrameLayout frmSpinnerGrade;

  @NonNull
  public final AppCompatImageView ivclose;

  @NonNull
  public final AppCompatSpinner spinnerChapter;

  @NonNull
  public final AppCompatSpinner spinnerGradeSubject;

  @NonNull
  public final AppCompatSpinner spinnerQuestionType;

  @NonNull
  public final AppCompatSpinner spinnerSelectQbanktype;

  @NonNull
  public final AppCompatSpinner spinnerSelectTopic;

  @NonNull
  public final TextView txtChapterName;

  private DialogChangeQuestionFilterBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnSubmit,
                                            @NonNull FrameLayout frmSpinnerGrade, @NonNull AppCompatImageView ivclose,
                                            @NonNull AppCompatSpinner spinnerChapter,
                                            @NonNull AppCompatSpinner spinnerGradeSubject,
                                            @NonNull AppCompatSpinner spinnerQuestionType,
                                            @NonNull AppCompatSpinner spinnerSelectQbanktype,
                                            @NonNull AppCompatSpinner spinnerSelectTopic,
                                            @NonNull TextView txtChapterName) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.frmSpinnerGrade = frmSpinnerGrade;
    this.ivclose = ivclose;
    this.spinnerChapter = spinnerChapter;
    this.spinnerGradeSubject = spinnerGradeSubject;
    this.spinnerQuestionType = spinnerQuestionType;
    this.spinnerSelectQbanktype = spinnerSelectQbanktype;
    this.spinnerSelectTopic = spinnerSelectTopic;
    this.txtChapterName = txtChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeQuestionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root gets no parent-derived layout params and stays detached;
    // the caller, usually a dialog, attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeQuestionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done separately below so the same bind path runs either way.
    View root = inflater.inflate(R.layout.dialog_change_question_filter, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeQuestionFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // not found; for example a missing submit button leaves id equal to R.id.btn_submit.
      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.frm_spinner_grade;
      FrameLayout frmSpinnerGrade = ViewBindings.findChildViewById(rootView, id);
      if (frmSpinnerGrade == null) {
        break missingId;
      }

      id = R.id.ivclose;
      AppCompatImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.spinner_chapter;
      AppCompatSpinner spinnerChapter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChapter == null) {
        break missingId;
      }

      id = R.id.spinner_grade_subject;
      AppCompatSpinner spinnerGradeSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGradeSubject == null) {
        break missingId;
      }

      id = R.id.spinner_questionType;
      AppCompatSpinner spinnerQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestionType == null) {
        break missingId;
      }

      id = R.id.spinner_select_qbanktype;
      AppCompatSpinner spinnerSelectQbanktype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectQbanktype == null) {
        break missingId;
      }

      id = R.id.spinner_select_topic;
      AppCompatSpinner spinnerSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectTopic == null) {
        break missingId;
      }

      id = R.id.txtChapterName;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order, because several
      // arguments share the AppCompatSpinner type and a swap would still compile.
      return new DialogChangeQuestionFilterBinding((LinearLayout) rootView, btnClear, btnSubmit,
          frmSpinnerGrade, ivclose, spinnerChapter, spinnerGradeSubject, spinnerQuestionType,
          spinnerSelectQbanktype, spinnerSelectTopic, txtChapterName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
