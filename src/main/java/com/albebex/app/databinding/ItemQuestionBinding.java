/*
 * Binds the item_question layout, whose root is a CardView holding a RadioButton and a WebView.
 * inflate builds the views from the resource and passes the root to bind. bind finds both children
 * by ID and stops with a NullPointerException naming the first one missing.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton radioBtnQuestionNumber;

  @NonNull
  public final WebView webLoadQuestion;

  private ItemQuestionBinding(@NonNull CardView rootView,
      @NonNull RadioButton radioBtnQuestionNumber, @NonNull WebView webLoadQuestion) {
    this.rootView = rootView;
    this.radioBtnQuestionNumber = radioBtnQuestionNumber;
    this.webLoadQuestion = webLoadQuestion;
  }

  /**
   * Returns the CardView, a narrower type than the View that ViewBinding declares, which Java
   * allows as a covariant override.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The layout ID is written with underscores as radio_btn_question_number, while the field
      // uses the camel-case form radioBtnQuestionNumber; both refer to the same view.
      id = R.id.radio_btn_question_number;
      RadioButton radioBtnQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnQuestionNumber == null) {
        break missingId;
      }

      id = R.id.webLoadQuestion;
      WebView webLoadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webLoadQuestion == null) {
        break missingId;
      }

      // The root must be a CardView here, unlike the other item bindings in this package, whose
      // roots are LinearLayouts.
      return new ItemQuestionBinding((CardView) rootView, radioBtnQuestionNumber, webLoadQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
