/*
 * Holds typed references to every view of the item_ar_answers layout under a FrameLayout root:
 * btnHint, four option rows with their text views and web views, webQuestion, a progress bar and
 * txtQueCount. inflate creates the layout and delegates to bind. bind looks up each child by id in
 * a fixed order and only builds the holder once all sixteen have been found. A missing child ends
 * the lookup at the first absent id and raises a NullPointerException naming that resource.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding class for the layout file {@code item_ar_answers.xml} that
 * eliminates the need for using {@code findViewById} to get references to
 * the views declared in the layout file.
 */
public final class ItemArAnswersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as FrameLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnHint;

  @NonNull
  public final LinearLayout lnrOption1;

  @NonNull
  public final LinearLayout lnrOption2;

  @NonNull
  public final LinearLayout lnrOption3;

  @NonNull
  public final LinearLayout lnrOption4;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionD;

  @NonNull
  public final TextView txtQueCount;

  @NonNull
  public final WebView webOption1;

  @NonNull
  public final WebView webOption2;

  @NonNull
  public final WebView webOption3;

  @NonNull
  public final WebView webOption4;

  @NonNull
  public final WebView webQuestion;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked to be non-null.
   */
  private ItemArAnswersBinding(@NonNull FrameLayout rootView, @NonNull TextView btnHint,
      @NonNull LinearLayout lnrOption1, @NonNull LinearLayout lnrOption2,
      @NonNull LinearLayout lnrOption3, @NonNull LinearLayout lnrOption4,
      @NonNull ProgressBar progress, @NonNull TextView txtOptionA, @NonNull TextView txtOptionB,
      @NonNull TextView txtOptionC, @NonNull TextView txtOptionD, @NonNull TextView txtQueCount,
      @NonNull WebView webOption1, @NonNull WebView webOption2, @NonNull WebView webOption3,
      @NonNull WebView webOption4, @NonNull WebView webQuestion) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.progress = progress;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtQueCount = txtQueCount;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only for layout parameters; the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ar_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root itself, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemArAnswersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path.
    missingId: {
      id = R.id.btnHint;
      // findChildViewById searches the views below the root by id, and the typed assignment casts
      // the result, so a view of another class with this id fails with ClassCastException.
      TextView btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.lnrOption1;
      LinearLayout lnrOption1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption1 == null) {
        break missingId;
      }

      id = R.id.lnrOption2;
      LinearLayout lnrOption2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption2 == null) {
        break missingId;
      }

      id = R.id.lnrOption3;
      LinearLayout lnrOption3 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption3 == null) {
        break missingId;
      }

      id = R.id.lnrOption4;
      LinearLayout lnrOption4 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption4 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtOptionA;
      TextView txtOptionA = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionA == null) {
        break missingId;
      }

      id = R.id.txtOptionB;
      TextView txtOptionB = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionB == null) {
        break missingId;
      }

      id = R.id.txtOptionC;
      TextView txtOptionC = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionC == null) {
        break missingId;
      }

      id = R.id.txtOptionD;
      TextView txtOptionD = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionD == null) {
        break missingId;
      }

      id = R.id.txtQueCount;
      TextView txtQueCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQueCount == null) {
        break missingId;
      }

      id = R.id.webOption1;
      WebView webOption1 = ViewBindings.findChildViewById(rootView, id);
      if (webOption1 == null) {
        break missingId;
      }

      id = R.id.webOption2;
      WebView webOption2 = ViewBindings.findChildViewById(rootView, id);
      if (webOption2 == null) {
        break missingId;
      }

      id = R.id.webOption3;
      WebView webOption3 = ViewBindings.findChildViewById(rootView, id);
      if (webOption3 == null) {
        break missingId;
      }

      id = R.id.webOption4;
      WebView webOption4 = ViewBindings.findChildViewById(rootView, id);
      if (webOption4 == null) {
        break missingId;
      }

      id = R.id.webQuestion;
      WebView webQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webQuestion == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException on this
      // cast.
      return new ItemArAnswersBinding((FrameLayout) rootView, btnHint, lnrOption1, lnrOption2,
          lnrOption3, lnrOption4, progress, txtOptionA, txtOptionB, txtOptionC, txtOptionD,
          txtQueCount, webOption1, webOption2, webOption3, webOption4, webQuestion);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // webQuestion gives a message ending in id/webQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every public field non-null, as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
