/*
 * Holds typed references into the dialog_finish_test_ar layout: Button and TextView pairs for
 * flagged, skipped and unanswered, plus btnFinish and a btnNo that is a plain TextView here.
 * inflate always inflates detached, adds the root to a parent only on request, and passes it to
 * bind. bind resolves the eight ids in a fixed order and either builds the instance or throws,
 * naming the first absent view. No state is kept beyond these final references.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFinishTestArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnFlagged;

  /**
   * Typed as TextView, so code shared with the finish-test data binding, where btnNo is an
   * AppCompatButton, can rely only on TextView methods here.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnSkipped;

  @NonNull
  public final Button btnUnanswered;

  @NonNull
  public final TextView txtFlagged;

  @NonNull
  public final TextView txtSkipped;

  @NonNull
  public final TextView txtUnanswered;

  /**
   * Private; only bind creates instances, after every view was found.
   */
  private DialogFinishTestArBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull Button btnFlagged, @NonNull TextView btnNo, @NonNull Button btnSkipped,
      @NonNull Button btnUnanswered, @NonNull TextView txtFlagged, @NonNull TextView txtSkipped,
      @NonNull TextView txtUnanswered) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnFlagged = btnFlagged;
    this.btnNo = btnNo;
    this.btnSkipped = btnSkipped;
    this.btnUnanswered = btnUnanswered;
    this.txtFlagged = txtFlagged;
    this.txtSkipped = txtSkipped;
    this.txtUnanswered = txtUnanswered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishTestArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishTestArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps root as the layout's own LinearLayout,
    // which bind needs; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_finish_test_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishTestArBinding bind(@NonNull View rootView) {
    // After an early exit from the block, holds the id of the lookup that failed.
    int id;
    // Lookups run in field order. For example, if only txtSkipped is missing, the first six
    // succeed, the break leaves id at R.id.txtSkipped, and txtUnanswered is never looked up.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnFlagged;
      Button btnFlagged = ViewBindings.findChildViewById(rootView, id);
      if (btnFlagged == null) {
        break missingId;
      }

      id = R.id.btnNo;
      // Any Button in the layout would also match here, because Button extends TextView.
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnSkipped;
      Button btnSkipped = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipped == null) {
        break missingId;
      }

      id = R.id.btnUnanswered;
      Button btnUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (btnUnanswered == null) {
        break missingId;
      }

      id = R.id.txtFlagged;
      TextView txtFlagged = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagged == null) {
        break missingId;
      }

      id = R.id.txtSkipped;
      TextView txtSkipped = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipped == null) {
        break missingId;
      }

      id = R.id.txtUnanswered;
      TextView txtUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (txtUnanswered == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new DialogFinishTestArBinding((LinearLayout) rootView, btnFinish, btnFlagged, btnNo,
          btnSkipped, btnUnanswered, txtFlagged, txtSkipped, txtUnanswered);
    }
    // Resolves the id's resource name for the message; throwing means callers never see a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
