/*
 * Holds typed references to the LinearLayout root of the item_question_selection_list layout and
 * eight child views, five of them ProWebView instances. inflate inflates the layout without
 * attaching, optionally adds it to a parent, then calls bind; bind resolves views by id in a fixed
 * order and builds an instance only when every one is present.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;
import com.albebex.app.ui.ar.prowebview.ProWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionSelectionListBinding implements ViewBinding {
   /**
    * The view given to bind, cast to LinearLayout and exposed through getRoot.
    */
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView imgMore;
   /**
    * R.id.opt1 through R.id.opt4 are app-wide id constants also used by
    * ItemQuestionSelectionBinding, which casts them to WebView; here the view under each id has to
    * be a ProWebView.
    */
   @NonNull
   public final ProWebView opt1;
   @NonNull
   public final ProWebView opt2;
   @NonNull
   public final ProWebView opt3;
   @NonNull
   public final ProWebView opt4;
   @NonNull
   public final TextView questionMarks;
   @NonNull
   public final TextView questionNumber;
   @NonNull
   public final ProWebView webLoadQuestion;

   private ItemQuestionSelectionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
       @NonNull ProWebView opt1, @NonNull ProWebView opt2, @NonNull ProWebView opt3,
       @NonNull ProWebView opt4, @NonNull TextView questionMarks, @NonNull TextView questionNumber,
       @NonNull ProWebView webLoadQuestion) {
      this.rootView = rootView;
      this.imgMore = imgMore;
      this.opt1 = opt1;
      this.opt2 = opt2;
      this.opt3 = opt3;
      this.opt4 = opt4;
      this.questionMarks = questionMarks;
      this.questionNumber = questionNumber;
      this.webLoadQuestion = webLoadQuestion;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemQuestionSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemQuestionSelectionListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false gives the root layout parameters from parent
      // without adding it, and keeps the returned view the layout root that bind casts.
      View root = inflater.inflate(R.layout.item_question_selection_list, parent, false);
      // A true attachToParent with a null parent throws a NullPointerException at addView.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * The reported id is the first absent one in the order imgMore, opt1 to opt4, question_marks,
    * question_number, web_load_question; views after it are not checked.
    */
   @NonNull
   public static ItemQuestionSelectionListBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id so the error can name it.
      int id;
      missingId: {
         id = R.id.imgMore;
         ImageView imgMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (imgMore == null) {
            break missingId;
         }

         id = R.id.opt1;
         // The cast requires a ProWebView; a view of another class under R.id.opt1 throws
         // ClassCastException instead of the missing-view error.
         ProWebView opt1 = (ProWebView) ViewBindings.findChildViewById(rootView, id);
         if (opt1 == null) {
            break missingId;
         }

         id = R.id.opt2;
         ProWebView opt2 = (ProWebView) ViewBindings.findChildViewById(rootView, id);
         if (opt2 == null) {
            break missingId;
         }

         id = R.id.opt3;
         ProWebView opt3 = (ProWebView) ViewBindings.findChildViewById(rootView, id);
         if (opt3 == null) {
            break missingId;
         }

         id = R.id.opt4;
         ProWebView opt4 = (ProWebView) ViewBindings.findChildViewById(rootView, id);
         if (opt4 == null) {
            break missingId;
         }

         id = R.id.question_marks;
         TextView questionMarks = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (questionMarks == null) {
            break missingId;
         }

         id = R.id.question_number;
         TextView questionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (questionNumber == null) {
            break missingId;
         }

         id = R.id.web_load_question;
         ProWebView webLoadQuestion = (ProWebView) ViewBindings.findChildViewById(rootView, id);
         if (webLoadQuestion == null) {
            break missingId;
         }

         return new ItemQuestionSelectionListBinding((LinearLayout) rootView, imgMore, opt1, opt2,
             opt3, opt4, questionMarks, questionNumber, webLoadQuestion);
      }
      // For example, if imgMore is absent, id is R.id.imgMore and the message ends with its
      // resource name in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
