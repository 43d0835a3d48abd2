/*
 * Wraps the inflated question-bank filter dialog layout and gives typed, non-null access to its
 * thirteen named views and its LinearLayout root. Callers either use one of the two inflate
 * overloads or pass an already inflated view to bind, and both paths end in bind. bind resolves
 * every view by id before it builds the object. If any id is absent, no binding is created and a
 * NullPointerException naming that id is thrown, so a held instance has every field set. All
 * fields are final, so the binding does not change after bind returns.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogQuestionBankQuestionFilterBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed through getRoot to satisfy the ViewBinding
   * interface.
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
  public final FrameLayout frmSpinnerSubject;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivclose;

  @NonNull
  public final AppCompatRadioButton radioPrivate;

  @NonNull
  public final AppCompatRadioButton radioPublic;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final AppCompatSpinner spinnerChapter;

  @NonNull
  public final AppCompatSpinner spinnerGrade;

  @NonNull
  public final AppCompatSpinner spinnerSubject;

  @NonNull
  public final AppCompatSpinner spinnerTopic;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is non-null here.
   */
  private DialogQuestionBankQuestionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnSubmit,
      @NonNull FrameLayout frmSpinnerGrade, @NonNull FrameLayout frmSpinnerSubject,
      @NonNull ImageView imgInfo, @NonNull AppCompatImageView ivclose,
      @NonNull AppCompatRadioButton radioPrivate, @NonNull AppCompatRadioButton radioPublic,
      @NonNull RadioGroup rdGroup, @NonNull AppCompatSpinner spinnerChapter,
      @NonNull AppCompatSpinner spinnerGrade, @NonNull AppCompatSpinner spinnerSubject,
      @NonNull AppCompatSpinner spinnerTopic) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.frmSpinnerGrade = frmSpinnerGrade;
    this.frmSpinnerSubject = frmSpinnerSubject;
    this.imgInfo = imgInfo;
    this.ivclose = ivclose;
    this.radioPrivate = radioPrivate;
    this.radioPublic = radioPublic;
    this.rdGroup = rdGroup;
    this.spinnerChapter = spinnerChapter;
    this.spinnerGrade = spinnerGrade;
    this.spinnerSubject = spinnerSubject;
    this.spinnerTopic = spinnerTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBankQuestionFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBankQuestionFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_question_bank_question_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as views handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBankQuestionFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // break jumps past the return to the error path, with id still holding the id that failed.
    // Example: if btn_clear is found but btn_submit is not, id equals R.id.btn_submit when the
    // block exits and the later nine lookups never run.
    missingId: {
      id = R.id.btn_clear;
      // A null result means no view with this id was found under rootView.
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

      id = R.id.frm_spinner_subject;
      FrameLayout frmSpinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (frmSpinnerSubject == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.ivclose;
      AppCompatImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.radioPrivate;
      AppCompatRadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.radioPublic;
      AppCompatRadioButton radioPublic = ViewBindings.findChildViewById(rootView, id);
      if (radioPublic == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.spinner_chapter;
      AppCompatSpinner spinnerChapter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChapter == null) {
        break missingId;
      }

      id = R.id.spinner_grade;
      AppCompatSpinner spinnerGrade = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrade == null) {
        break missingId;
      }

      id = R.id.spinner_subject;
      AppCompatSpinner spinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.spinner_topic;
      AppCompatSpinner spinnerTopic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTopic == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException even when every id was found.
      return new DialogQuestionBankQuestionFilterBinding((LinearLayout) rootView, btnClear,
          btnSubmit, frmSpinnerGrade, frmSpinnerSubject, imgInfo, ivclose, radioPrivate, radioPublic,
          rdGroup, spinnerChapter, spinnerGrade, spinnerSubject, spinnerTopic);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.albebex.app:id/btn_clear".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
