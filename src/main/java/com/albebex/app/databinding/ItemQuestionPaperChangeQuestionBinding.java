/*
 * Holds typed references to the LinearLayout root of the item_question_paper_change_question
 * layout and eighteen views beneath it, so callers use fields instead of repeated id lookups. Both
 * inflate overloads inflate the layout and finish in bind, and bind can also take a view inflated
 * elsewhere. bind resolves every view by id in a fixed order and calls the private constructor
 * only after all of them were found, so no field of a returned instance is null.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionPaperChangeQuestionBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to LinearLayout; it stays private, is handed out through
    * getRoot, and every field below was searched for beneath it.
    */
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView btnDelete;
   @NonNull
   public final FrameLayout btnEdit;
   @NonNull
   public final ImageView imgAddEdit;
   @NonNull
   public final LinearLayout lnrOption1;
   @NonNull
   public final LinearLayout lnrOption2;
   @NonNull
   public final LinearLayout lnrOption3;
   @NonNull
   public final LinearLayout lnrOption4;
   /**
    * Resolved from R.id.lnr_question, and lnrReuploadMsg below from R.id.lnr_ReUploadMsg, so these
    * two field names do not spell their ids as the layout does; search the layout by id, not by
    * field name.
    */
   @NonNull
   public final LinearLayout lnrQuestion;
   @NonNull
   public final LinearLayout lnrReuploadMsg;
   @NonNull
   public final TextView marks;
   @NonNull
   public final TextView questionNumber;
   @NonNull
   public final TextView txtOr;
   @NonNull
   public final TextView txtReUploadMsg;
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
    * Private, so bind is the only path to an instance; the parameters are positional and must stay
    * in the order used by the call at the end of bind.
    */
   private ItemQuestionPaperChangeQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete, @NonNull FrameLayout btnEdit, @NonNull ImageView imgAddEdit, @NonNull LinearLayout lnrOption1, @NonNull LinearLayout lnrOption2, @NonNull LinearLayout lnrOption3, @NonNull LinearLayout lnrOption4, @NonNull LinearLayout lnrQuestion, @NonNull LinearLayout lnrReuploadMsg, @NonNull TextView marks, @NonNull TextView questionNumber, @NonNull TextView txtOr, @NonNull TextView txtReUploadMsg, @NonNull WebView webOption1, @NonNull WebView webOption2, @NonNull WebView webOption3, @NonNull WebView webOption4, @NonNull WebView webQuestion) {
      this.rootView = rootView;
      this.btnDelete = btnDelete;
      this.btnEdit = btnEdit;
      this.imgAddEdit = imgAddEdit;
      this.lnrOption1 = lnrOption1;
      this.lnrOption2 = lnrOption2;
      this.lnrOption3 = lnrOption3;
      this.lnrOption4 = lnrOption4;
      this.lnrQuestion = lnrQuestion;
      this.lnrReuploadMsg = lnrReuploadMsg;
      this.marks = marks;
      this.questionNumber = questionNumber;
      this.txtOr = txtOr;
      this.txtReUploadMsg = txtReUploadMsg;
      this.webOption1 = webOption1;
      this.webOption2 = webOption2;
      this.webOption3 = webOption3;
      this.webOption4 = webOption4;
      this.webQuestion = webQuestion;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * With a null parent the inflater has no parent to build layout parameters from, so the
    * layout_width and layout_height on the XML root are not applied to the returned root.
    */
   @NonNull
   public static ItemQuestionPaperChangeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemQuestionPaperChangeQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // attachToRoot is false even when attachToParent is true, so parent only supplies layout
      // parameters and the inflater returns the layout root itself rather than parent, which is
      // what bind expects.
      View root = inflater.inflate(R.layout.item_question_paper_change_question, parent, false);
      // parent is nullable in the signature, but attachToParent true with a null parent throws a
      // NullPointerException at addView.
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after the add, so if a view is missing the exception is thrown with the root
      // already sitting in parent.
      return bind(root);
   }

   /**
    * When several views are absent only the first in this lookup order is reported. A view that
    * exists under the right id but has another class makes its cast throw ClassCastException
    * instead of the missing-view error.
    */
   @NonNull
   public static ItemQuestionPaperChangeQuestionBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id so the error can name it.
      int id;
      missingId: {
         id = R.id.btnDelete;
         // findChildViewById returns null when rootView is not a ViewGroup and otherwise searches
         // each child's subtree in child order, so rootView itself is never matched and, with
         // duplicate ids, the first match wins.
         ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (btnDelete == null) {
            break missingId;
         }

         id = R.id.btnEdit;
         FrameLayout btnEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (btnEdit == null) {
            break missingId;
         }

         id = R.id.imgAddEdit;
         ImageView imgAddEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (imgAddEdit == null) {
            break missingId;
         }

         id = R.id.lnrOption1;
         LinearLayout lnrOption1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (lnrOption1 == null) {
            break missingId;
         }

         id = R.id.lnrOption2;
         LinearLayout lnrOption2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (lnrOption2 == null) {
            break missingId;
         }

         id = R.id.lnrOption3;
         LinearLayout lnrOption3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (lnrOption3 == null) {
            break missingId;
         }

         id = R.id.lnrOption4;
         LinearLayout lnrOption4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (lnrOption4 == null) {
            break missingId;
         }

         id = R.id.lnr_question;
         LinearLayout lnrQuestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (lnrQuestion == null) {
            break missingId;
         }

         id = R.id.lnr_ReUploadMsg;
         LinearLayout lnrReuploadMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (lnrReuploadMsg == null) {
            break missingId;
         }

         id = R.id.marks;
         TextView marks = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (marks == null) {
            break missingId;
         }

         id = R.id.question_number;
         TextView questionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (questionNumber == null) {
            break missingId;
         }

         id = R.id.txtOr;
         TextView txtOr = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtOr == null) {
            break missingId;
         }

         id = R.id.txt_ReUploadMsg;
         TextView txtReUploadMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtReUploadMsg == null) {
            break missingId;
         }

         id = R.id.web_option1;
         WebView webOption1 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (webOption1 == null) {
            break missingId;
         }

         id = R.id.web_option2;
         WebView webOption2 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (webOption2 == null) {
            break missingId;
         }

         id = R.id.web_option3;
         WebView webOption3 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (webOption3 == null) {
            break missingId;
         }

         id = R.id.web_option4;
         WebView webOption4 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (webOption4 == null) {
            break missingId;
         }

         id = R.id.web_question;
         WebView webQuestion = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (webQuestion == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the layout root is not a LinearLayout.
         return new ItemQuestionPaperChangeQuestionBinding((LinearLayout) rootView, btnDelete,
             btnEdit, imgAddEdit, lnrOption1, lnrOption2, lnrOption3, lnrOption4, lnrQuestion,
             lnrReuploadMsg, marks, questionNumber, txtOr, txtReUploadMsg, webOption1, webOption2,
             webOption3, webOption4, webQuestion);
      }
      // id still holds the value set just before the failed lookup; for example, if btnDelete is
      // found but btnEdit is not, id is R.id.btnEdit and the message ends with a
      // package:type/entry name ending in id/btnEdit.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
