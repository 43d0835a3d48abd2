/*
 * Holds ten TextView references for one row of the item_jee_mock_test_history layout, covering its
 * title, date and several score fields. Both inflate overloads build the layout and hand it to
 * bind, and bind can also wrap an existing row view. bind checks the ids in declaration order and
 * throws at the first absent one, so a holder exists only when all ten views were found.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is a TextView, so the type system cannot catch two of them being mixed up;
 * only the ids in bind tie each field to its view.
 */
public final class ItemJeeMockTestHistoryBinding implements ViewBinding {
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

  /**
   * The parameter order matches the field order and the argument order in bind. Since all ten
   * share one type, reordering either list would silently swap texts.
   */
  private ItemJeeMockTestHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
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
  public static ItemJeeMockTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJeeMockTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater, and the view is added by hand afterwards. This
    // way the method returns the row itself, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jee_mock_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJeeMockTestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id must match the layout exactly, including case, as in txt_nag_Marks and txt_Right.
    // With txtDate and txtMarks present but txt_nag_Marks absent, the block breaks with id set to
    // txt_nag_Marks.
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMarks;
      TextView txtMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMarks == null) {
        break missingId;
      }

      id = R.id.txt_nag_Marks;
      TextView txtNagMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtNagMarks == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_Wrong;
      TextView txtWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtWrong == null) {
        break missingId;
      }

      return new ItemJeeMockTestHistoryBinding((LinearLayout) rootView, txtDate, txtMarks,
          txtNagMarks, txtPercentage, txtPredictivePercent, txtPredictivescore, txtRight,
          txtSkipped, txtTitle, txtWrong);
    }
    // Only a break reaches this line, and getResourceName turns the stored id into the
    // package-qualified name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
