/*
 * Gives typed access to the views of the item_question_bank_question layout: an ImageView, two
 * TextViews and a WebView inside a LinearLayout root. inflate creates the views from the resource
 * and passes the root to bind, which resolves the four children by ID in order. bind either
 * returns the finished binding or throws naming the first missing ID. The binding only holds the
 * references; filling in text or loading the WebView is left to the caller.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemQuestionBankQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final WebView webLoadQuestion;

  private ItemQuestionBankQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView txtDetail, @NonNull TextView txtNo, @NonNull WebView webLoadQuestion) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.txtDetail = txtDetail;
    this.txtNo = txtNo;
    this.webLoadQuestion = webLoadQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller adds it later.
   */
  @NonNull
  public static ItemQuestionBankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_bank_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in the order imgMore, txtDetail, txtNo, webLoadQuestion; a view found with
   * the wrong class fails the cast with a ClassCastException rather than being skipped.
   */
  @NonNull
  public static ItemQuestionBankQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.webLoadQuestion;
      WebView webLoadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webLoadQuestion == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; rootView must be a LinearLayout for
      // this cast.
      return new ItemQuestionBankQuestionBinding((LinearLayout) rootView, imgMore, txtDetail, txtNo,
          webLoadQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
