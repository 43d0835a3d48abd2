/*
 * Wraps the dialog_report_a_question layout: one image view, one button and five radio buttons,
 * held as final fields. The no-parent inflate overload delegates to the full inflate overload,
 * which always hands the root to bind. bind checks the seven ids in a fixed order and fails on the
 * first that is absent. The root must be a LinearLayout for the final cast to succeed.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReportAQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton duplicatOption;

  @NonNull
  public final RadioButton duplicatQuestion;

  @NonNull
  public final Button ok;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final RadioButton queContent;

  @NonNull
  public final RadioButton wrongOption;

  private DialogReportAQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RadioButton duplicatOption, @NonNull RadioButton duplicatQuestion, @NonNull Button ok,
      @NonNull RadioButton other, @NonNull RadioButton queContent,
      @NonNull RadioButton wrongOption) {
    this.rootView = rootView;
    this.close = close;
    this.duplicatOption = duplicatOption;
    this.duplicatQuestion = duplicatQuestion;
    this.ok = ok;
    this.other = other;
    this.queContent = queContent;
    this.wrongOption = wrongOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and since attach is false nothing
    // calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent. bind
    // depends on that, because it searches under the view it is given.
    View root = inflater.inflate(R.layout.dialog_report_a_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookups stop at the first miss. For example, if close is present but duplicat_option is
    // absent, id still holds R.id.duplicat_option, and the thrown message gives that resource
    // name, with its underscore rather than the field's spelling.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.duplicat_option;
      RadioButton duplicatOption = ViewBindings.findChildViewById(rootView, id);
      if (duplicatOption == null) {
        break missingId;
      }

      id = R.id.duplicat_question;
      RadioButton duplicatQuestion = ViewBindings.findChildViewById(rootView, id);
      if (duplicatQuestion == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.que_content;
      RadioButton queContent = ViewBindings.findChildViewById(rootView, id);
      if (queContent == null) {
        break missingId;
      }

      id = R.id.wrong_option;
      RadioButton wrongOption = ViewBindings.findChildViewById(rootView, id);
      if (wrongOption == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of the wrong type surfaces
      // as a ClassCastException instead of a missing-view message.
      return new DialogReportAQuestionBinding((LinearLayout) rootView, close, duplicatOption,
          duplicatQuestion, ok, other, queContent, wrongOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
