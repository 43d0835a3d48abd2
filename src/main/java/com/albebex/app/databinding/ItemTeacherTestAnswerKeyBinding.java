/*
 * Gives typed access to twenty-four child views of the item_teacher_test_answer_key layout under a
 * LinearLayout root: nine LinearLayouts, ten TextViews and five WebViews. Both inflate overloads
 * hand the inflated root to bind, which can also be called directly on a root inflated elsewhere.
 * bind looks the children up in a fixed order, throws at the first one that is absent, and
 * otherwise passes all of them to the private constructor. Every field is final and set once
 * there, so a built instance holds non-null references that never change.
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

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTeacherTestAnswerKeyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view it was given, so it is the
   * layout's top-level view rather than one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine LinearLayout fields from here to lnrWrongAnswer each hold the view found under the id
   * of the same name; being public and final, callers can change what the views show but cannot
   * replace the references.
   */
  @NonNull
  public final LinearLayout lnrCorrectAnswer;

  @NonNull
  public final LinearLayout lnrMain;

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
  public final LinearLayout lnrSkippedAnswer;

  @NonNull
  public final LinearLayout lnrWrongAnswer;

  /**
   * Ten TextView fields follow, filled by bind in the same id-per-name way; the view under each of
   * these ids must be a TextView or a subclass, since the lookup result is checked against the
   * declared type.
   */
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
  public final TextView txtQuestionNo;

  @NonNull
  public final TextView txtSkippedAnswer;

  @NonNull
  public final TextView txtStudentData;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWrongAnswer;

  /**
   * The five WebView fields are the last ones bind looks up, so a missing WebView is reported only
   * when every LinearLayout and TextView was found.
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
   * Private, so instances come only from bind; many parameters share a type, so an argument
   * swapped in the call from bind would still compile and wire a field to the wrong view.
   */
  private ItemTeacherTestAnswerKeyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrCorrectAnswer, @NonNull LinearLayout lnrMain,
      @NonNull LinearLayout lnrOption1, @NonNull LinearLayout lnrOption2,
      @NonNull LinearLayout lnrOption3, @NonNull LinearLayout lnrOption4,
      @NonNull LinearLayout lnrOptionDynamic, @NonNull LinearLayout lnrSkippedAnswer,
      @NonNull LinearLayout lnrWrongAnswer, @NonNull TextView txtCorrectAnswer,
      @NonNull TextView txtOptionA, @NonNull TextView txtOptionB, @NonNull TextView txtOptionC,
      @NonNull TextView txtOptionD, @NonNull TextView txtQuestionNo,
      @NonNull TextView txtSkippedAnswer, @NonNull TextView txtStudentData,
      @NonNull TextView txtTime, @NonNull TextView txtWrongAnswer, @NonNull WebView webOption1,
      @NonNull WebView webOption2, @NonNull WebView webOption3, @NonNull WebView webOption4,
      @NonNull WebView webQuestion) {
    this.rootView = rootView;
    this.lnrCorrectAnswer = lnrCorrectAnswer;
    this.lnrMain = lnrMain;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.lnrOptionDynamic = lnrOptionDynamic;
    this.lnrSkippedAnswer = lnrSkippedAnswer;
    this.lnrWrongAnswer = lnrWrongAnswer;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtQuestionNo = txtQuestionNo;
    this.txtSkippedAnswer = txtSkippedAnswer;
    this.txtStudentData = txtStudentData;
    this.txtTime = txtTime;
    this.txtWrongAnswer = txtWrongAnswer;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherTestAnswerKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater makes no layout params for the root from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherTestAnswerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is used only to build the root's layout params,
    // and attaching, if asked for, happens in the addView below.
    View root = inflater.inflate(R.layout.item_teacher_test_answer_key, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherTestAnswerKeyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent:
      // missing both lnrMain and webQuestion reports lnrMain.
      id = R.id.lnrCorrectAnswer;
      LinearLayout lnrCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnrCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.lnrMain;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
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

      // Each id must resolve to a view inside this layout for
      // bind to succeed.
      id = R.id.lnrOptionDynamic;
      LinearLayout lnrOptionDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lnrOptionDynamic == null) {
        break missingId;
      }

      id = R.id.lnrSkippedAnswer;
      LinearLayout lnrSkippedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnrSkippedAnswer == null) {
        break missingId;
      }

      id = R.id.lnrWrongAnswer;
      LinearLayout lnrWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnrWrongAnswer == null) {
        break missingId;
      }

      // TextView lookups start here, after all nine LinearLayouts; the cast to TextView happens at
      // this assignment, so a non-TextView under this id throws ClassCastException rather than
      // breaking out.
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

      id = R.id.txtStudentData;
      TextView txtStudentData = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentData == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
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

      // Last lookup; passing it means all twenty-four children exist and the constructor can be
      // called.
      id = R.id.webQuestion;
      WebView webQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webQuestion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout; it runs only after every child is found.
      return new ItemTeacherTestAnswerKeyBinding((LinearLayout) rootView, lnrCorrectAnswer,
          lnrMain, lnrOption1, lnrOption2, lnrOption3, lnrOption4, lnrOptionDynamic,
          lnrSkippedAnswer, lnrWrongAnswer, txtCorrectAnswer, txtOptionA, txtOptionB, txtOptionC,
          txtOptionD, txtQuestionNo, txtSkippedAnswer, txtStudentData, txtTime, txtWrongAnswer,
          webOption1, webOption2, webOption3, webOption4, webQuestion);
    }
    // getResourceName returns the full package:type/entry form, so a missing txtTime gives a
    // message ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
