/*
 * Binds the complete_re_evaluation_dialog layout to typed fields. inflate builds the view tree and
 * hands it to bind, which finds the two buttons, the lnrOptions LinearLayout and the uploadPDF
 * TextView and keeps them with the LinearLayout root. Callers reach the children through the
 * public final fields and the root through getRoot. The object holds no other state. A layout
 * lacking any of these ids makes bind throw instead of returning a partial binding.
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

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompleteReEvaluationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final LinearLayout lnrOptions;

  @NonNull
  public final TextView uploadPDF;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded; the fields
   * are set once here and never reassigned.
   */
  private CompleteReEvaluationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOK,
      @NonNull LinearLayout lnrOptions, @NonNull TextView uploadPDF) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.lnrOptions = lnrOptions;
    this.uploadPDF = uploadPDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteReEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached, and the caller adds getRoot() to a dialog
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteReEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and
    // attaching happens below under the caller's flag. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.complete_re_evaluation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteReEvaluationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.lnrOptions;
      LinearLayout lnrOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrOptions == null) {
        break missingId;
      }

      id = R.id.uploadPDF;
      TextView uploadPDF = ViewBindings.findChildViewById(rootView, id);
      if (uploadPDF == null) {
        break missingId;
      }

      return new CompleteReEvaluationDialogBinding((LinearLayout) rootView, btnCancel, btnOK,
          lnrOptions, uploadPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
