/*
 * Holds typed references to the views of the pending-evaluation row. inflate builds the tree
 * detached and adds it to the parent itself when asked, then passes the row root to bind. bind
 * finds each required child by id in a fixed order and builds the binding. If a child is missing,
 * it throws a NullPointerException naming the first id not found. The root must be a LinearLayout,
 * because bind casts it.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemPendingEvaluationBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEvaluate;

  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final AppCompatTextView txtQuestion;

  @NonNull
  public final AppCompatTextView txtSrNo;

  @NonNull
  public final TextView txtStatus;

  private ItemPendingEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEvaluate, @NonNull AppCompatCheckBox chkBox,
      @NonNull AppCompatTextView txtQuestion, @NonNull AppCompatTextView txtSrNo,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.chkBox = chkBox;
    this.txtQuestion = txtQuestion;
    this.txtSrNo = txtSrNo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView still lets the parent supply layout params. It
    // also means bind always receives the row root, never the parent.
    View root = inflater.inflate(R.layout.item_pending_evaluation, parent, false);
    if (attachToParent) {
      // Passing true needs a non-null parent despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingEvaluationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every lookup shares one exit. Falling out of this block means a view was missing, and id
    // still holds the one that failed, since later lookups never run.
    missingId: {
      id = R.id.btnEvaluate;
      AppCompatButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.chkBox;
      AppCompatCheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
      if (chkBox == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtSrNo;
      AppCompatTextView txtSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNo == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, but only
      // after all five lookups succeed.
      return new ItemPendingEvaluationBinding((LinearLayout) rootView, btnEvaluate, chkBox,
          txtQuestion, txtSrNo, txtStatus);
    }
    // getResourceName turns the numeric id into its resource name for the exception message. For
    // example, a missing chkBox is reported by its name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
