/*
 * Wraps the item_mht_cet_result_answers layout as 22 typed child references under a LinearLayout
 * root. The children are six WebViews, eight TextViews and eight nested LinearLayouts. inflate
 * creates the tree from the resource and calls bind. bind resolves every child by id in a fixed
 * order and passes them to the private constructor in that same order. If any child is absent, no
 * instance is built and a NullPointerException names the first missing id. Because the fields are
 * final, callers that rebind a recycled row must call bind again to get references to a different
 * tree.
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

public final class ItemMhtCetResultAnswersBinding implements ViewBinding {
  /**
   * LinearLayout root of the row, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnHint is declared as a TextView, so callers get no Button-specific API from it.
   */
  @NonNull
  public final TextView btnHint;

  @NonNull
  public final TextView correctans;

  @NonNull
  public final LinearLayout lnrNumAnswer;

  @NonNull
  public final LinearLayout lnrNumCorrectAnswer;

  /**
   * lnrOption and lnrOption1 through lnrOption4 are separate lookups, each required. A layout that
   * drops any one of them fails in bind.
   */
  @NonNull
  public final LinearLayout lnrOption;

  @NonNull
  public final LinearLayout lnrOption1;

  @NonNull
  public final LinearLayout lnrOption2;

  @NonNull
  public final LinearLayout lnrOption3;

  @NonNull
  public final LinearLayout lnrOption4;

  /**
   * txtOptionA to txtOptionD, webOption1 to webOption4 and lnrOption1 to lnrOption4 are matched
   * only by name in these fields. The code itself does not link them.
   */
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
  public final TextView txtans;

  @NonNull
  public final TextView userans;

  /**
   * Six of the references are WebViews: the four options, the question and the solution.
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

  @NonNull
  public final WebView webSolution;

  /**
   * Twenty-three parameters in a fixed positional order. Several share a type, such as the eight
   * TextViews and six WebViews, so swapping two arguments in the call from bind would still
   * compile and silently bind the wrong views.
   */
  private ItemMhtCetResultAnswersBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHint,
      @NonNull TextView correctans, @NonNull LinearLayout lnrNumAnswer,
      @NonNull LinearLayout lnrNumCorrectAnswer, @NonNull LinearLayout lnrOption,
      @NonNull LinearLayout lnrOption1, @NonNull LinearLayout lnrOption2,
      @NonNull LinearLayout lnrOption3, @NonNull LinearLayout lnrOption4,
      @NonNull TextView txtOptionA, @NonNull TextView txtOptionB, @NonNull TextView txtOptionC,
      @NonNull TextView txtOptionD, @NonNull TextView txtQueCount, @NonNull TextView txtans,
      @NonNull TextView userans, @NonNull WebView webOption1, @NonNull WebView webOption2,
      @NonNull WebView webOption3, @NonNull WebView webOption4, @NonNull WebView webQuestion,
      @NonNull WebView webSolution) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.correctans = correctans;
    this.lnrNumAnswer = lnrNumAnswer;
    this.lnrNumCorrectAnswer = lnrNumCorrectAnswer;
    this.lnrOption = lnrOption;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtQueCount = txtQueCount;
    this.txtans = txtans;
    this.userans = userans;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
    this.webSolution = webSolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtCetResultAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtCetResultAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent, if any, only supplies
    // layout params until addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mht_cet_result_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtCetResultAnswersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step writes id first, so when a lookup returns null and breaks out, id identifies
      // that view.
      id = R.id.btnHint;
      TextView btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.correctans;
      TextView correctans = ViewBindings.findChildViewById(rootView, id);
      if (correctans == null) {
        break missingId;
      }

      id = R.id.lnrNumAnswer;
      LinearLayout lnrNumAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnrNumAnswer == null) {
        break missingId;
      }

      id = R.id.lnrNumCorrectAnswer;
      LinearLayout lnrNumCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnrNumCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.lnrOption;
      LinearLayout lnrOption = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption == null) {
        break missingId;
      }

      // Lookups follow the field order: btnHint, correctans, the LinearLayouts, the option
      // TextViews, txtQueCount, txtans, userans, then the WebViews. This order decides which id is
      // reported when several are missing.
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

      id = R.id.txtans;
      TextView txtans = ViewBindings.findChildViewById(rootView, id);
      if (txtans == null) {
        break missingId;
      }

      id = R.id.userans;
      TextView userans = ViewBindings.findChildViewById(rootView, id);
      if (userans == null) {
        break missingId;
      }

      // The WebView lookups come last, so a layout missing both a TextView and a WebView reports
      // the TextView.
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

      id = R.id.webSolution;
      WebView webSolution = ViewBindings.findChildViewById(rootView, id);
      if (webSolution == null) {
        break missingId;
      }

      // Reached only when all 22 children were found. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemMhtCetResultAnswersBinding((LinearLayout) rootView, btnHint, correctans,
          lnrNumAnswer, lnrNumCorrectAnswer, lnrOption, lnrOption1, lnrOption2, lnrOption3,
          lnrOption4, txtOptionA, txtOptionB, txtOptionC, txtOptionD, txtQueCount, txtans, userans,
          webOption1, webOption2, webOption3, webOption4, webQuestion, webSolution);
    }
    // Only a break reaches this line. For example, if userans and webSolution are both absent, id
    // was left at R.id.userans, so the message names userans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
