/*
 * Binds the FAQ list item layout: a card with question text, answer text, up and down arrow images
 * and a progress bar, all required. inflate produces the item tree and passes it to bind. bind
 * resolves the seven views in declaration order and stops at the first missing one with a
 * NullPointerException that names it. The constructor only stores references and sets no
 * visibility or text.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class FaqsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView faqscardview;

  @NonNull
  public final ImageView imDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView txtAnswer;

  @NonNull
  public final AppCompatTextView txtQuestion;

  @NonNull
  public final AppCompatTextView txtQuestion1;

  private FaqsListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView faqscardview,
      @NonNull ImageView imDown, @NonNull ImageView imgUp, @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView txtAnswer, @NonNull AppCompatTextView txtQuestion,
      @NonNull AppCompatTextView txtQuestion1) {
    this.rootView = rootView;
    this.faqscardview = faqscardview;
    this.imDown = imDown;
    this.imgUp = imgUp;
    this.progressbar = progressbar;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
    this.txtQuestion1 = txtQuestion1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.faqs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one sets id first. If faqscardview and imDown are
    // found but imgUp is not, id holds R.id.imgUp and the message names imgUp, and later views are
    // never looked up.
    missingId: {
      id = R.id.faqscardview;
      CardView faqscardview = ViewBindings.findChildViewById(rootView, R.id.faqscardview);
      if (faqscardview == null) {
        break missingId;
      }

      id = R.id.imDown;
      ImageView imDown = ViewBindings.findChildViewById(rootView, R.id.imDown);
      if (imDown == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, R.id.imgUp);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      AppCompatTextView txtAnswer = ViewBindings.findChildViewById(rootView, R.id.txtAnswer);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, R.id.txtQuestion);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestion1;
      AppCompatTextView txtQuestion1 = ViewBindings.findChildViewById(rootView, R.id.txtQuestion1);
      if (txtQuestion1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FaqsListItemBinding((LinearLayout) rootView, faqscardview, imDown, imgUp,
          progressbar, txtAnswer, txtQuestion, txtQuestion1);
    }
    // Only reached through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
