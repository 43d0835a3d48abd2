/*
 * Gives typed access to three AppCompatTextViews in the item_error_analysis layout, whose root
 * must be a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up
 * txtDeducted, txtErrorType and txtNoOfErrors in that order, and either returns a binding with all
 * three set or throws a NullPointerException naming the first id not found. Since the constructor
 * is private, every instance comes from bind with no null fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemErrorAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtDeducted;

  @NonNull
  public final AppCompatTextView txtErrorType;

  @NonNull
  public final AppCompatTextView txtNoOfErrors;

  private ItemErrorAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtDeducted, @NonNull AppCompatTextView txtErrorType,
      @NonNull AppCompatTextView txtNoOfErrors) {
    this.rootView = rootView;
    this.txtDeducted = txtDeducted;
    this.txtErrorType = txtErrorType;
    this.txtNoOfErrors = txtNoOfErrors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root takes LayoutParams from parent but is never attached during inflation;
    // attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorAnalysisBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // A labelled block: each failed lookup breaks to the shared throw, and id holds the id that
    // failed.
    missingId: {
      id = R.id.txtDeducted;
      // The first check, so if txtDeducted and txtNoOfErrors are both absent, the message names
      // txtDeducted.
      AppCompatTextView txtDeducted = ViewBindings.findChildViewById(rootView, id);
      if (txtDeducted == null) {
        break missingId;
      }

      id = R.id.txtErrorType;
      AppCompatTextView txtErrorType = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorType == null) {
        break missingId;
      }

      // Reached only when the first two views were found; a null here makes the message name
      // txtNoOfErrors.
      id = R.id.txtNoOfErrors;
      AppCompatTextView txtNoOfErrors = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfErrors == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemErrorAnalysisBinding((LinearLayout) rootView, txtDeducted, txtErrorType,
          txtNoOfErrors);
    }
    // Turns the numeric id into a readable name like "com.albebex.app:id/txtErrorType".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached whenever the block is left by break, so callers never receive a binding with a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
