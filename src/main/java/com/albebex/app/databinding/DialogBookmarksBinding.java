/*
 * Wraps an inflated dialog_bookmarks layout, exposing its LinearLayout root and 22 child views.
 * Among them are four LinearLayout, four TextView and four WebView option fields, plus a question
 * WebView. inflate creates the view tree, and bind resolves every child by id in a fixed order,
 * building the binding only when all 22 are present. A missing child stops the search at once and
 * raises a NullPointerException that names it.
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

public final class DialogBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, so ivClose is looked up as iv_close and
   * linearChaptername as linear_chaptername; error messages use the id form.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearChaptername;

  @NonNull
  public final LinearLayout linearTopicname;

  /**
   * The binding keeps no array or other link between lnrOption1, txtOptionA and webOption1; each
   * is a separate field that must be reached by its own name.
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
  public final TextView txtBookMarksTitle;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtChapterNumber;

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
  public final TextView txtTopicName;

  @NonNull
  public final TextView txtTopicNumber;

  /**
   * WebView fields are bound like any other view; loading any content into them is left to the
   * caller.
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
   * Private and called only from bind after all 22 lookups succeed. The argument order must match
   * the call at the end of bind, because many parameters share a type and a swap would still
   * compile.
   */
  private DialogBookmarksBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearChaptername, @NonNull LinearLayout linearTopicname,
      @NonNull LinearLayout lnrOption1, @NonNull LinearLayout lnrOption2,
      @NonNull LinearLayout lnrOption3, @NonNull LinearLayout lnrOption4,
      @NonNull TextView txtBookMarksTitle, @NonNull TextView txtChapterName,
      @NonNull TextView txtChapterNumber, @NonNull TextView txtOptionA, @NonNull TextView txtOptionB,
      @NonNull TextView txtOptionC, @NonNull TextView txtOptionD, @NonNull TextView txtQuestionNo,
      @NonNull TextView txtTopicName, @NonNull TextView txtTopicNumber, @NonNull WebView webOption1,
      @NonNull WebView webOption2, @NonNull WebView webOption3, @NonNull WebView webOption4,
      @NonNull WebView webQuestion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearChaptername = linearChaptername;
    this.linearTopicname = linearTopicname;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.txtBookMarksTitle = txtBookMarksTitle;
    this.txtChapterName = txtChapterName;
    this.txtChapterNumber = txtChapterNumber;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtQuestionNo = txtQuestionNo;
    this.txtTopicName = txtTopicName;
    this.txtTopicNumber = txtTopicNumber;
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
  public static DialogBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarksBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order and id always names the one just tried, so a break reports only
    // the first missing child. If txtOptionC and webQuestion are both absent, the message names
    // txtOptionC and the rest are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Ids differ in style: the first three use underscores and the rest camelCase, and each must
      // match the layout exactly.
      id = R.id.linear_chaptername;
      LinearLayout linearChaptername = ViewBindings.findChildViewById(rootView, id);
      if (linearChaptername == null) {
        break missingId;
      }

      id = R.id.linear_topicname;
      LinearLayout linearTopicname = ViewBindings.findChildViewById(rootView, id);
      if (linearTopicname == null) {
        break missingId;
      }

      // The four option rows are checked one after another, so a layout with only three rows fails
      // at lnrOption4.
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

      id = R.id.txtBookMarksTitle;
      TextView txtBookMarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookMarksTitle == null) {
        break missingId;
      }

      id = R.id.txtChapterName;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txtChapterNumber;
      TextView txtChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterNumber == null) {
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

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      id = R.id.txtTopicNumber;
      TextView txtTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicNumber == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the variable. A child with this id that is
      // not a WebView therefore makes the assignment throw ClassCastException rather than break
      // out.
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

      // rootView is cast to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new DialogBookmarksBinding((LinearLayout) rootView, ivClose, linearChaptername,
          linearTopicname, lnrOption1, lnrOption2, lnrOption3, lnrOption4, txtBookMarksTitle,
          txtChapterName, txtChapterNumber, txtOptionA, txtOptionB, txtOptionC, txtOptionD,
          txtQuestionNo, txtTopicName, txtTopicNumber, webOption1, webOption2, webOption3,
          webOption4, webQuestion);
    }
    // Reached only through a break. id then holds the failed id, and getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
