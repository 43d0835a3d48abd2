/*
 * Wraps the mht_sunburst_filter_dialog layout, a LinearLayout root holding a submit button, a
 * close image and two spinners. bind finds the four children by id in a fixed order and stores
 * them in public final fields. inflate builds the view tree and then calls bind. A missing child
 * ends binding with an exception instead of a partly filled binding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class MhtSunburstFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatSpinner spinnerGenerated;

  @NonNull
  public final AppCompatSpinner spinnerQuiz;

  private MhtSunburstFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView dialogClose,
      @NonNull AppCompatSpinner spinnerGenerated, @NonNull AppCompatSpinner spinnerQuiz) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dialogClose = dialogClose;
    this.spinnerGenerated = spinnerGenerated;
    this.spinnerQuiz = spinnerQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MhtSunburstFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MhtSunburstFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout parameters; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mht_sunburst_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhtSunburstFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_submit, dialog_close, spinner_generated, spinner_quiz; when several are
    // absent, the exception names the earliest in that order.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below the root, not the root itself, so the button can sit at
      // any depth under it.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.spinner_generated;
      AppCompatSpinner spinnerGenerated = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGenerated == null) {
        break missingId;
      }

      id = R.id.spinner_quiz;
      AppCompatSpinner spinnerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuiz == null) {
        break missingId;
      }

      // All four views are non-null here, which the @NonNull fields depend on.
      return new MhtSunburstFilterDialogBinding((LinearLayout) rootView, btnSubmit, dialogClose,
          spinnerGenerated, spinnerQuiz);
    }
    // id holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
