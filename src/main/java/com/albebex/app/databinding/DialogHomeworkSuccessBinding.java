/*
 * Typed holder for the dialog_homework_success layout, whose root is a CardView containing a
 * title, a message, a close icon and two buttons. inflate produces the view tree, and bind pulls
 * out the five children by id in a fixed order. If every lookup succeeds the holder is built; the
 * first failure ends the search with a NullPointerException naming that id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogHomeworkSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAssignwork;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnDashboard;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView successTitle;

  private DialogHomeworkSuccessBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAssignwork, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatButton btnDashboard, @NonNull TextView successMessage,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.btnAssignwork = btnAssignwork;
    this.btnClose = btnClose;
    this.btnDashboard = btnDashboard;
    this.successMessage = successMessage;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView cast in bind, so callers get the card type rather than a plain View.
    return rootView;
  }

  @NonNull
  public static DialogHomeworkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeworkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView instead of the inflater's own attach flag, so the
    // returned root is always the inflated card. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_homework_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeworkSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_assignwork;
      AppCompatButton btnAssignwork = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignwork == null) {
        break missingId;
      }

      // bind checks that a view with this id exists, and the assignment also requires it to be an
      // AppCompatImageView.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      AppCompatButton btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      return new DialogHomeworkSuccessBinding((CardView) rootView, btnAssignwork, btnClose,
          btnDashboard, successMessage, successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
