/*
 * Gives an activity typed access to the activity_mht_cet_result layout: answer-key and
 * discuss-paper buttons, plus text views for the test name, score, date and time. inflate creates
 * the view tree and passes it to bind. bind looks up all six views and builds the binding only if
 * none is missing; otherwise it throws, naming the first absent id. The binding only holds the
 * views and sets no text or listeners itself.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ActivityMhtCetResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAnswerKey;

  @NonNull
  public final Button btnDiscussPaper;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTestName;

  @NonNull
  public final TextView txtTime;

  private ActivityMhtCetResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAnswerKey, @NonNull Button btnDiscussPaper, @NonNull TextView txtDate,
      @NonNull TextView txtScore, @NonNull TextView txtTestName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnAnswerKey = btnAnswerKey;
    this.btnDiscussPaper = btnDiscussPaper;
    this.txtDate = txtDate;
    this.txtScore = txtScore;
    this.txtTestName = txtTestName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mht_cet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out. For example, if txtScore is
    // missing, btnAnswerKey, btn_discuss_paper and txt_date are found first, and id stays
    // R.id.txtScore for the error.
    missingId: {
      id = R.id.btnAnswerKey;
      Button btnAnswerKey = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerKey == null) {
        break missingId;
      }

      id = R.id.btn_discuss_paper;
      Button btnDiscussPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscussPaper == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTestName;
      TextView txtTestName = ViewBindings.findChildViewById(rootView, id);
      if (txtTestName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException on this
      // cast.
      return new ActivityMhtCetResultBinding((RelativeLayout) rootView, btnAnswerKey,
          btnDiscussPaper, txtDate, txtScore, txtTestName, txtTime);
    }
    // The message uses the resource name, for example ending in id/txtScore, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
