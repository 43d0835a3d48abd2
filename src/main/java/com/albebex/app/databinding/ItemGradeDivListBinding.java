/*
 * Binds the item_grade_div_list layout, whose root is a LinearLayout, to its divider and grade
 * text view found by id. Both inflate overloads inflate without attaching, add the root to the
 * parent when asked, and then pass the view to bind. bind looks up each required child in a fixed
 * order and throws if one is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemGradeDivListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView txtGradeDiv;

  private ItemGradeDivListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView txtGradeDiv) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtGradeDiv = txtGradeDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeDivListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeDivListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent for layout
    // params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_grade_div_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeDivListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it still holds the view that was missing.
    // For example, if the divider is found but txt_gradeDiv is not, the message names
    // txt_gradeDiv.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt_gradeDiv;
      AppCompatTextView txtGradeDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeDiv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemGradeDivListBinding((LinearLayout) rootView, divider, txtGradeDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
