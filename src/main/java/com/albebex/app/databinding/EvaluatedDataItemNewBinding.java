/*
 * Binds a list item layout with two text views, one for marks and one for the question text.
 * inflate creates the item unattached unless asked to attach it. bind then resolves both views,
 * checking marks before question, and throws on the first one not found.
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

public final class EvaluatedDataItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView question;

  private EvaluatedDataItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView marks,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.marks = marks;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluatedDataItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluatedDataItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params during inflation. Attachment happens below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluated_data_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluatedDataItemNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a failed lookup to the shared throw below. id is updated before
    // each lookup, so a missing question view is reported as question even though marks was found.
    missingId: {
      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, R.id.marks);
      if (marks == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, R.id.question);
      if (question == null) {
        break missingId;
      }

      return new EvaluatedDataItemNewBinding((LinearLayout) rootView, marks, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
