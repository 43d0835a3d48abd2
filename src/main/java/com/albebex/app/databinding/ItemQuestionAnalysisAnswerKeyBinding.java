/*
 * Holds typed references to every view of the item_question_analysis_answer_key layout, so callers
 * reach the widgets through fields instead of repeated ID lookups. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up twenty-eight child
 * views by ID in a fixed order and builds the binding through the private constructor. The binding
 * keeps no state beyond these final references, and getRoot returns the LinearLayout at the top of
 * the tree. If any required child is absent, bind throws instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemQuestionAnalysisAnswerKeyBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it is private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrCorrectAnswer;

  @NonNull
  public final LinearLayout lnrErrorAnalysis;

  /**
   * Found by a child-ID search beneath the root, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrNotAttempted;

  /**
   * The four option rows are separate fixed fields, and lnrOptionDynamic is looked up on its own,
   * so bind requires all five containers to be present even if a screen shows only some of them.
   */
  @NonNull
  public final LinearLayout lnrOption1;

  @NonNull
  public final LinearLayout lnrOption2;

  @NonNull
  public final LinearLayout lnrOption3;

  @NonNull
  public final LinearLayout lnrOption4;

  @NonNull
  public final LinearLayout lnrOptionDynamic;

  @NonNull
  public final LinearLayout lnrPartiallyCorrect;

  @NonNull
  public final LinearLayout lnrWrongAnswer;

  /**
   * Typed as a RecyclerView, so a view of any other class under this ID makes the assignment in
   * bind fail with a ClassCastException rather than yield null.
   */
  @NonNull
  public final RecyclerView rViewListOfError;

  /**
   * Unlike the other text fields this one is an AppCompatTextView, so a plain TextView carrying
   * this ID would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView textErrorAnalytics;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionD;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPartialCorrect;

  @NonNull
  public final TextView txtQuestionNo;

  @NonNull
  public final TextView txtSkippedAnswer;

  @NonNull
  public final TextView txtWrongAnswer;

  /**
   * Each WebView is bound like the other fields; the binding only holds the reference and loads
   * nothing into it.
   */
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
   * Private so that bind is the only way to create an instance; it stores each reference as given
   * without checking it, relying on bind having already rejected nulls.
   */
  private ItemQuestionAnalysisAnswerKeyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrCorrectAnswer, @NonNull LinearLayout lnrErrorAnalysis,
      @NonNull LinearLayout lnrMain, @NonNull LinearLayout lnrNotAttempted,
      @NonNull LinearLayout lnrOption1, @NonNull LinearLayout lnrOption2,
      @NonNull LinearLayout lnrOption3, @NonNull LinearLayout lnrOption4,
      @NonNull LinearLayout lnrOptionDynamic, @NonNull LinearLayout lnrPartiallyCorrect,
      @NonNull LinearLayout lnrWrongAnswer, @NonNull RecyclerView rViewListOfError,
      @NonNull AppCompatTextView textErrorAnalytics, @NonNull TextView txtCorrectAnswer,
      @NonNull TextView txtOptionA, @NonNull TextView txtOptionB, @NonNull TextView txtOptionC,
      @NonNull TextView txtOptionD, @NonNull TextView txtOr, @NonNull TextView txtPartialCorrect,
      @NonNull TextView txtQuestionNo, @NonNull TextView txtSkippedAnswer,
      @NonNull TextView txtWrongAnswer, @NonNull WebView webOption1, @NonNull WebView webOption2,
      @NonNull WebView webOption3, @NonNull WebView webOption4, @NonNull WebView webQuestion) {
    this.rootView = rootView;
    this.lnrCorrectAnswer = lnrCorrectAnswer;
    this.lnrErrorAnalysis = lnrErrorAnalysis;
    this.lnrMain = lnrMain;
    this.lnrNotAttempted = lnrNotAttempted;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.lnrOptionDynamic = lnrOptionDynamic;
    this.lnrPartiallyCorrect = lnrPartiallyCorrect;
    this.lnrWrongAnswer = lnrWrongAnswer;
    this.rViewListOfError = rViewListOfError;
    this.textErrorAnalytics = textErrorAnalytics;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtOr = txtOr;
    this.txtPartialCorrect = txtPartialCorrect;
    this.txtQuestionNo = txtQuestionNo;
    this.txtSkippedAnswer = txtSkippedAnswer;
    this.txtWrongAnswer = txtWrongAnswer;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a parent or reading its
   * layout params acts on the real item view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and attachToParent false, so the
   * returned root has no parent and gets no layout params from one; the caller must add it
   * somewhere itself.
   */
  @NonNull
  public static ItemQuestionAnalysisAnswerKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnalysisAnswerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params for the root from it, but always
    // passes false for attaching so that the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_question_analysis_answer_key, parent, false);
    // Attaching is done here by hand instead, so root stays the item view that bind needs; with
    // attachToParent true the parent argument must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to a binding goes through bind, so a layout missing any of the required IDs fails
    // at inflation time.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere; rootView must itself be a LinearLayout, or the
   * cast at construction throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static ItemQuestionAnalysisAnswerKeyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code below with a single
    // break, while the success path ends in the return inside the block.
    missingId: {
      id = R.id.lnrCorrectAnswer;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID; the result is cast to the variable's declared type.
      LinearLayout lnrCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnrCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.lnrErrorAnalysis;
      LinearLayout lnrErrorAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (lnrErrorAnalysis == null) {
        break missingId;
      }

      id = R.id.lnrMain;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.lnrNotAttempted;
      LinearLayout lnrNotAttempted = ViewBindings.findChildViewById(rootView, id);
      if (lnrNotAttempted == null) {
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

      id = R.id.lnrOptionDynamic;
      LinearLayout lnrOptionDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lnrOptionDynamic == null) {
        break missingId;
      }

      id = R.id.lnrPartiallyCorrect;
      LinearLayout lnrPartiallyCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lnrPartiallyCorrect == null) {
        break missingId;
      }

      id = R.id.lnrWrongAnswer;
      LinearLayout lnrWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnrWrongAnswer == null) {
        break missingId;
      }

      id = R.id.rViewListOfError;
      RecyclerView rViewListOfError = ViewBindings.findChildViewById(rootView, id);
      if (rViewListOfError == null) {
        break missingId;
      }

      id = R.id.textErrorAnalytics;
      AppCompatTextView textErrorAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (textErrorAnalytics == null) {
        break missingId;
      }

      id = R.id.txtCorrectAnswer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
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

      id = R.id.txtOr;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtPartialCorrect;
      TextView txtPartialCorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtPartialCorrect == null) {
        break missingId;
      }

      id = R.id.txtQuestionNo;
      TextView txtQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo == null) {
        break missingId;
      }

      id = R.id.txtSkippedAnswer;
      TextView txtSkippedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtSkippedAnswer == null) {
        break missingId;
      }

      id = R.id.txtWrongAnswer;
      TextView txtWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAnswer == null) {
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

      // webQuestion is the last lookup, so it can only be reported missing when all twenty-seven
      // earlier IDs were found.
      id = R.id.webQuestion;
      WebView webQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webQuestion == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views, which is what lets the
      // constructor treat every argument as non-null.
      return new ItemQuestionAnalysisAnswerKeyBinding((LinearLayout) rootView, lnrCorrectAnswer,
          lnrErrorAnalysis, lnrMain, lnrNotAttempted, lnrOption1, lnrOption2, lnrOption3, lnrOption4,
          lnrOptionDynamic, lnrPartiallyCorrect, lnrWrongAnswer, rViewListOfError,
          textErrorAnalytics, txtCorrectAnswer, txtOptionA, txtOptionB, txtOptionC, txtOptionD,
          txtOr, txtPartialCorrect, txtQuestionNo, txtSkippedAnswer, txtWrongAnswer, webOption1,
          webOption2, webOption3, webOption4, webQuestion);
    }
    // id still holds the last ID tried, which is the missing one. It resolves to a
    // "package:type/entry" name, for example "com.albebex.app:id/txtOr".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; for example, if both txtOr and webQuestion are absent,
    // txtOr is checked first and is the one named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
