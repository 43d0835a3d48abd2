/*
 * Binds the item_question_paper_ar layout, whose LinearLayout root also serves as lnrMain and
 * holds a TextView and a WebView. inflate turns the resource into views and passes the root to
 * bind. bind finds the two children by ID and throws naming the first one missing. lnrMain and
 * getRoot therefore return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemQuestionPaperArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final WebView webQuestion;

  private ItemQuestionPaperArBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrMain, @NonNull TextView txtQuestionCount,
      @NonNull WebView webQuestion) {
    this.rootView = rootView;
    this.lnrMain = lnrMain;
    this.txtQuestionCount = txtQuestionCount;
    this.webQuestion = webQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPaperArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPaperArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_paper_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast before any lookup, so a root of the wrong class throws ClassCastException
   * even when both children exist.
   */
  @NonNull
  public static ItemQuestionPaperArBinding bind(@NonNull View rootView) {
    // The root layout itself serves as lnrMain.
    LinearLayout lnrMain = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its resource name.
    int id;
    // Only txtQuestionCount and webQuestion are searched, in that order; the root is never looked
    // up by ID, because findChildViewById searches only the views beneath it.
    missingId: {
      id = R.id.txtQuestionCount;
      TextView txtQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCount == null) {
        break missingId;
      }

      id = R.id.webQuestion;
      WebView webQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webQuestion == null) {
        break missingId;
      }

      return new ItemQuestionPaperArBinding((LinearLayout) rootView, lnrMain, txtQuestionCount,
          webQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
