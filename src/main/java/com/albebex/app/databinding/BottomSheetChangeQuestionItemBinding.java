/*
 * Holds typed references to the three required views of the bottom_sheet_change_question_item
 * layout, whose root is a LinearLayout. The inflate overloads inflate that layout and hand the
 * root to bind. Bind finds lnr_dynamic, recyclerView and txt_name in that order, and if any lookup
 * fails it throws, naming the first one absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetChangeQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrDynamic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtName;

  private BottomSheetChangeQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrDynamic, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.lnrDynamic = lnrDynamic;
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here. With attachToParent
    // true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.bottom_sheet_change_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeQuestionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed; for example, a missing
    // txt_name skips the return and is the ID reported.
    missingId: {
      id = R.id.lnr_dynamic;
      LinearLayout lnrDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lnrDynamic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all three
      // children were found.
      return new BottomSheetChangeQuestionItemBinding((LinearLayout) rootView, lnrDynamic,
          recyclerView, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
