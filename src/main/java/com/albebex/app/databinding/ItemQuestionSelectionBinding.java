/*
 * Holds typed references to the CardView root of the item_question_selection layout and eight
 * views under it: five WebViews, a MaterialRadioButton, a MaterialCheckBox and a TextView. Both
 * inflate overloads end in bind, which resolves each view by id and constructs an instance only
 * once all eight are found, so no field of a result is null.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionSelectionBinding implements ViewBinding {
   /**
    * The view handed to bind, cast to CardView; callers reach it through getRoot.
    */
   @NonNull
   private final CardView rootView;
   @NonNull
   public final WebView opt1;
   @NonNull
   public final WebView opt2;
   @NonNull
   public final WebView opt3;
   @NonNull
   public final WebView opt4;
   @NonNull
   public final MaterialRadioButton radioBtnQuestionNumber;
   @NonNull
   public final MaterialCheckBox select;
   @NonNull
   public final TextView txtQmark;
   @NonNull
   public final WebView webLoadQuestion;

   private ItemQuestionSelectionBinding(@NonNull CardView rootView, @NonNull WebView opt1,
       @NonNull WebView opt2, @NonNull WebView opt3, @NonNull WebView opt4,
       @NonNull MaterialRadioButton radioBtnQuestionNumber, @NonNull MaterialCheckBox select,
       @NonNull TextView txtQmark, @NonNull WebView webLoadQuestion) {
      this.rootView = rootView;
      this.opt1 = opt1;
      this.opt2 = opt2;
      this.opt3 = opt3;
      this.opt4 = opt4;
      this.radioBtnQuestionNumber = radioBtnQuestionNumber;
      this.select = select;
      this.txtQmark = txtQmark;
      this.webLoadQuestion = webLoadQuestion;
   }

   @NonNull
   @Override
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the CardView itself; the optional add to
      // parent is done afterwards and needs a non-null parent, or addView throws a
      // NullPointerException.
      View root = inflater.inflate(R.layout.item_question_selection, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Stops at the first of opt1, opt2, opt3, opt4, radio_btn_question_number, select, txt_qmark
    * and web_load_question that is absent, so only that id is reported even if later ones are
    * missing too.
    */
   @NonNull
   public static ItemQuestionSelectionBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id so the error can name it.
      int id;
      missingId: {
         id = R.id.opt1;
         WebView opt1 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (opt1 == null) {
            break missingId;
         }

         id = R.id.opt2;
         WebView opt2 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (opt2 == null) {
            break missingId;
         }

         id = R.id.opt3;
         WebView opt3 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (opt3 == null) {
            break missingId;
         }

         id = R.id.opt4;
         WebView opt4 = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (opt4 == null) {
            break missingId;
         }

         id = R.id.radio_btn_question_number;
         // The cast demands a MaterialRadioButton, and select below a MaterialCheckBox; a widget
         // of another class under these ids throws ClassCastException rather than the missing-view
         // error.
         MaterialRadioButton radioBtnQuestionNumber = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
         if (radioBtnQuestionNumber == null) {
            break missingId;
         }

         id = R.id.select;
         MaterialCheckBox select = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
         if (select == null) {
            break missingId;
         }

         id = R.id.txt_qmark;
         TextView txtQmark = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtQmark == null) {
            break missingId;
         }

         id = R.id.web_load_question;
         WebView webLoadQuestion = (WebView) ViewBindings.findChildViewById(rootView, id);
         if (webLoadQuestion == null) {
            break missingId;
         }

         // The cast of rootView fails with ClassCastException if the layout root is not a
         // CardView.
         return new ItemQuestionSelectionBinding((CardView) rootView, opt1, opt2, opt3, opt4,
             radioBtnQuestionNumber, select, txtQmark, webLoadQuestion);
      }
      // For example, if opt1 through opt3 are found but opt4 is not, id is still R.id.opt4, and
      // the message ends with its resource name in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
