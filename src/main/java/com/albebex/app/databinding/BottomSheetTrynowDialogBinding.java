/*
 * Binds the bottom_sheet_trynow_dialog layout: a RelativeLayout root and four children. inflate
 * builds the tree and ends in bind, which looks up each child by id and returns a binding only
 * when all four exist. The references are final and set once in the private constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetTrynowDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain TextView, so the view under addToMyCourse may be a TextView or any subclass
   * of it, AppCompatTextView included.
   */
  @NonNull
  public final TextView addToMyCourse;

  @NonNull
  public final AppCompatTextView txtTryNow;

  @NonNull
  public final AppCompatTextView txtTrynowText;

  /**
   * Typed as plain View, so any widget under the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private BottomSheetTrynowDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addToMyCourse, @NonNull AppCompatTextView txtTryNow,
      @NonNull AppCompatTextView txtTrynowText, @NonNull View view1) {
    this.rootView = rootView;
    this.addToMyCourse = addToMyCourse;
    this.txtTryNow = txtTryNow;
    this.txtTrynowText = txtTrynowText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrynowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrynowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. attachToRoot is false so the returned view is this
    // layout's root, and addView attaches it only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_trynow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the first missing id reported is whichever of addToMyCourse,
   * txtTryNow, txt_trynow_text and view1 comes earliest.
   */
  @NonNull
  public static BottomSheetTrynowDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addToMyCourse;
      TextView addToMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (addToMyCourse == null) {
        break missingId;
      }

      id = R.id.txtTryNow;
      AppCompatTextView txtTryNow = ViewBindings.findChildViewById(rootView, id);
      if (txtTryNow == null) {
        break missingId;
      }

      // The field is txtTrynowText but the id is txt_trynow_text, unlike txtTryNow just above,
      // which keeps camel case.
      id = R.id.txt_trynow_text;
      AppCompatTextView txtTrynowText = ViewBindings.findChildViewById(rootView, id);
      if (txtTrynowText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeeded.
      return new BottomSheetTrynowDialogBinding((RelativeLayout) rootView, addToMyCourse, txtTryNow,
          txtTrynowText, view1);
    }
    // Converts the id left by the failed step into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
