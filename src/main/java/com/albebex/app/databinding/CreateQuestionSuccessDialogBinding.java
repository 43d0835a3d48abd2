/*
 * Binds the create_question_success_dialog layout. inflate builds the tree and passes it to bind,
 * which resolves the btnOk button, the question WebView and the title TextView under a
 * LinearLayout root. Each instance holds only those references, fixed at construction, and getRoot
 * returns the root for the caller to show.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateQuestionSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final WebView question;

  @NonNull
  public final TextView title;

  private CreateQuestionSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull WebView question, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateQuestionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateQuestionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step; if attachToParent is true, a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.create_question_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateQuestionSuccessDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the view at this id must be a WebView or a
      // subclass; any other class fails with ClassCastException on this assignment.
      id = R.id.question;
      WebView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CreateQuestionSuccessDialogBinding((LinearLayout) rootView, btnOk, question,
          title);
    }
    // id still holds the lookup that failed; for example, a missing title gives a message ending
    // in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
