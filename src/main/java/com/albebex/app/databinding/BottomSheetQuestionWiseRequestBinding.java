/*
 * Binds the bottom_sheet_question_wise_request layout: a LinearLayout root with a button, a close
 * image, a RecyclerView and a TextView. inflate produces the tree and passes its root to bind,
 * which finds the four children by id in field order. bind returns the binding only when all four
 * are present.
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
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetQuestionWiseRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtType;

  private BottomSheetQuestionWiseRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRequest, @NonNull AppCompatImageView imgClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuestionWiseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuestionWiseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToRoot false, the returned view is the
    // layout root that bind expects, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_question_wise_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids. A missing child ends in
   * NullPointerException, and a non-LinearLayout root ends in ClassCastException at the final
   * cast.
   */
  @NonNull
  public static BottomSheetQuestionWiseRequestBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_request;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Looks up recyclerView in camel case, whereas the pending evaluation sheet's field of the
      // same name reads recycler_view. The field name alone does not show which id a layout must
      // declare.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Only reached when btn_request, img_close, recyclerView and txtType were all found.
      return new BottomSheetQuestionWiseRequestBinding((LinearLayout) rootView, btnRequest,
          imgClose, recyclerView, txtType);
    }
    // Worked example: with img_close absent, the block breaks with id equal to R.id.img_close. The
    // exception message then ends with a resource name ending id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
