/*
 * Holds typed references to the ten TextViews of the item_mock_test_history layout, whose root is
 * a LinearLayout. Callers inflate the layout through one of the two inflate methods, both of which
 * end in bind, or call bind on an existing tree. bind looks up each TextView by ID in a fixed
 * order and builds the instance only if all are present; otherwise it throws naming the first one
 * missing. The resulting object has only final fields, and getRoot returns the root it was built
 * from.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMockTestHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed through getRoot; bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMarks;

  @NonNull
  public final TextView txtNagMarks;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPredictivePercent;

  @NonNull
  public final TextView txtPredictivescore;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtSkipped;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWrong;

  private ItemMockTestHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMarks, @NonNull TextView txtNagMarks, @NonNull TextView txtPercentage,
      @NonNull TextView txtPredictivePercent, @NonNull TextView txtPredictivescore,
      @NonNull TextView txtRight, @NonNull TextView txtSkipped, @NonNull TextView txtTitle,
      @NonNull TextView txtWrong) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMarks = txtMarks;
    this.txtNagMarks = txtNagMarks;
    this.txtPercentage = txtPercentage;
    this.txtPredictivePercent = txtPredictivePercent;
    this.txtPredictivescore = txtPredictivescore;
    this.txtRight = txtRight;
    this.txtSkipped = txtSkipped;
    this.txtTitle = txtTitle;
    this.txtWrong = txtWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs; attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_mock_test_history, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMockTestHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // The lookups stop at the first null; if txt_Date, txt_Marks and txt_nag_Marks are found but
    // txt_Percentage is not, id holds R.id.txt_Percentage at the break and that name goes into the
    // message.
    missingId: {
      id = R.id.txt_Date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_Marks;
      TextView txtMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMarks == null) {
        break missingId;
      }

      id = R.id.txt_nag_Marks;
      TextView txtNagMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtNagMarks == null) {
        break missingId;
      }

      // This is R.id.txt_Percentage, a separate ID from the R.id.txtPercentage used by the
      // chapter-wise and test-wise item bindings.
      id = R.id.txt_Percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_predictive_percent;
      TextView txtPredictivePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPredictivePercent == null) {
        break missingId;
      }

      id = R.id.txt_predictivescore;
      TextView txtPredictivescore = ViewBindings.findChildViewById(rootView, id);
      if (txtPredictivescore == null) {
        break missingId;
      }

      id = R.id.txt_Right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_Skipped;
      TextView txtSkipped = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipped == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_Wrong;
      TextView txtWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtWrong == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemMockTestHistoryBinding((LinearLayout) rootView, txtDate, txtMarks,
          txtNagMarks, txtPercentage, txtPredictivePercent, txtPredictivescore, txtRight,
          txtSkipped, txtTitle, txtWrong);
    }
    // getResourceName yields the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
