/*
 * Holds typed references to the views of the bottom_sheet_change_question layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass the root to bind. Bind
 * looks up ten required child views by resource ID and either builds the instance or throws,
 * naming the first view it could not find. The fields are final and all point into the one view
 * tree handed to bind, so a binding is tied to that tree for its whole life.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetChangeQuestionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to NestedScrollView
   * so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatImageView imgAuto;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  @NonNull
  public final AppCompatImageView imgManual;

  @NonNull
  public final LinearLayout lnrAuto;

  @NonNull
  public final LinearLayout lnrDynamic;

  @NonNull
  public final LinearLayout lnrManual;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtEditTitle;

  @NonNull
  public final TextView txtManual;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private BottomSheetChangeQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatImageView imgAuto,
      @NonNull AppCompatImageView imgDialogClose, @NonNull AppCompatImageView imgManual,
      @NonNull LinearLayout lnrAuto, @NonNull LinearLayout lnrDynamic,
      @NonNull LinearLayout lnrManual, @NonNull TextView txtAuto, @NonNull TextView txtEditTitle,
      @NonNull TextView txtManual) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.imgAuto = imgAuto;
    this.imgDialogClose = imgDialogClose;
    this.imgManual = imgManual;
    this.lnrAuto = lnrAuto;
    this.lnrDynamic = lnrDynamic;
    this.lnrManual = lnrManual;
    this.txtAuto = txtAuto;
    this.txtEditTitle = txtEditTitle;
    this.txtManual = txtManual;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always uses attachToRoot false. Attaching is done
    // separately below, so the returned View is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_change_question, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, despite the Nullable annotation,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_change;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.img_auto;
      AppCompatImageView imgAuto = ViewBindings.findChildViewById(rootView, id);
      if (imgAuto == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_manual;
      AppCompatImageView imgManual = ViewBindings.findChildViewById(rootView, id);
      if (imgManual == null) {
        break missingId;
      }

      id = R.id.lnr_auto;
      LinearLayout lnrAuto = ViewBindings.findChildViewById(rootView, id);
      if (lnrAuto == null) {
        break missingId;
      }

      id = R.id.lnr_dynamic;
      LinearLayout lnrDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lnrDynamic == null) {
        break missingId;
      }

      id = R.id.lnr_manual;
      LinearLayout lnrManual = ViewBindings.findChildViewById(rootView, id);
      if (lnrManual == null) {
        break missingId;
      }

      id = R.id.txt_auto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txt_edit_title;
      TextView txtEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEditTitle == null) {
        break missingId;
      }

      id = R.id.txt_manual;
      TextView txtManual = ViewBindings.findChildViewById(rootView, id);
      if (txtManual == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // NestedScrollView.
      return new BottomSheetChangeQuestionBinding((NestedScrollView) rootView, btnChange, imgAuto,
          imgDialogClose, imgManual, lnrAuto, lnrDynamic, lnrManual, txtAuto, txtEditTitle,
          txtManual);
    }
    // Lookups run in field-name order, so if both img_auto and txt_manual are missing, only
    // img_auto is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
