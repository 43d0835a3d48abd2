/*
 * Gives typed access to the eighteen named children of the fragment_mht_cet_test_content layout,
 * whose root must be a ScrollView. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by ID and only then calls the private constructor, so no instance can
 * exist with a child left unset. Callers use getRoot for the whole tree and the public final
 * fields for single widgets. The binding keeps no other state and cannot be pointed at a different
 * tree once built.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * All fields are final and are set once by the private constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class FragmentMhtCetTestContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView edtRcview;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgQuestion;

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
  public final TextView test;

  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionD;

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
   * This constructor is private, so bind is the only path to an instance, and bind calls it only
   * after all eighteen lookups have returned a view.
   */
  private FragmentMhtCetTestContentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView edtRcview, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgQuestion, @NonNull LinearLayout lnrMain,
      @NonNull LinearLayout lnrOption1, @NonNull LinearLayout lnrOption2,
      @NonNull LinearLayout lnrOption3, @NonNull LinearLayout lnrOption4, @NonNull TextView test,
      @NonNull TextView txtOptionA, @NonNull TextView txtOptionB, @NonNull TextView txtOptionC,
      @NonNull TextView txtOptionD, @NonNull WebView webOption1, @NonNull WebView webOption2,
      @NonNull WebView webOption3, @NonNull WebView webOption4, @NonNull WebView webQuestion) {
    this.rootView = rootView;
    this.edtRcview = edtRcview;
    this.imgBookmark = imgBookmark;
    this.imgQuestion = imgQuestion;
    this.lnrMain = lnrMain;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.test = test;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers can use scroll methods without
   * a cast; it is the same object that bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMhtCetTestContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot apply the layout_* attributes on the layout's
    // root, so the returned root has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMhtCetTestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the
    // addView call below is the one place the root can be attached.
    View root = inflater.inflate(R.layout.fragment_mht_cet_test_content, parent, false);
    // Passing true for attachToParent with a null parent fails with a NullPointerException at
    // addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMhtCetTestContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.edt_rcview;
      // findChildViewById searches the root's descendants, and the result is cast to the type of
      // the variable it is assigned to.
      RecyclerView edtRcview = ViewBindings.findChildViewById(rootView, id);
      if (edtRcview == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.lnr_main;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.lnr_option_1;
      LinearLayout lnrOption1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption1 == null) {
        break missingId;
      }

      id = R.id.lnr_option_2;
      LinearLayout lnrOption2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption2 == null) {
        break missingId;
      }

      id = R.id.lnr_option_3;
      LinearLayout lnrOption3 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption3 == null) {
        break missingId;
      }

      id = R.id.lnr_option_4;
      LinearLayout lnrOption4 = ViewBindings.findChildViewById(rootView, id);
      if (lnrOption4 == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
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

      id = R.id.web_option_1;
      WebView webOption1 = ViewBindings.findChildViewById(rootView, id);
      if (webOption1 == null) {
        break missingId;
      }

      id = R.id.web_option_2;
      WebView webOption2 = ViewBindings.findChildViewById(rootView, id);
      if (webOption2 == null) {
        break missingId;
      }

      id = R.id.web_option_3;
      WebView webOption3 = ViewBindings.findChildViewById(rootView, id);
      if (webOption3 == null) {
        break missingId;
      }

      id = R.id.web_option_4;
      WebView webOption4 = ViewBindings.findChildViewById(rootView, id);
      if (webOption4 == null) {
        break missingId;
      }

      id = R.id.web_question;
      WebView webQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webQuestion == null) {
        break missingId;
      }

      // This line is reached only after all eighteen checks pass; the cast throws a
      // ClassCastException if the view given to bind is not a ScrollView.
      return new FragmentMhtCetTestContentBinding((ScrollView) rootView, edtRcview, imgBookmark,
          imgQuestion, lnrMain, lnrOption1, lnrOption2, lnrOption3, lnrOption4, test, txtOptionA,
          txtOptionB, txtOptionC, txtOptionD, webOption1, webOption2, webOption3, webOption4,
          webQuestion);
    }
    // This line runs only after a break. For example, if the bookmark image is absent, id still
    // holds R.id.imgBookmark, and getResourceName turns it into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null result, which is what lets every public
    // field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
