/*
 * Binds the item_question_error_analysis layout: a LinearLayout root containing a plain View, an
 * inner LinearLayout and two TextViews. inflate turns the resource into views and passes the root
 * to bind. bind finds the four children by ID and builds the binding, or throws naming the first
 * ID it could not find.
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

public final class ItemQuestionErrorAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and the cast here can never
   * fail.
   */
  @NonNull
  public final View line;

  /**
   * Found beneath the root, so it is a separate container from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtError;

  private ItemQuestionErrorAnalysisBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout lnrMain, @NonNull TextView txtCount, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.line = line;
    this.lnrMain = lnrMain;
    this.txtCount = txtCount;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionErrorAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionErrorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_error_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionErrorAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order is line, lnrMain, txtCount, txtError; if txtCount and txtError are both absent,
    // the exception names txtCount.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnrMain;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemQuestionErrorAnalysisBinding((LinearLayout) rootView, line, lnrMain, txtCount,
          txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
