/*
 * Holds typed references to the views of the item_mht_dashboard_subject layout, whose root is a
 * CardView. Both inflate methods end in bind, which looks up five children by ID, reuses the root
 * as rootLayout and passes everything to the private constructor. A missing child makes bind throw
 * with that child's resource name, so no partly filled instance is ever returned.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtDashboardSubjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageSubject;

  @NonNull
  public final FrameLayout relLayout;

  /**
   * Same object as rootView, obtained by casting the root instead of by ID.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtStatic;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTotalTest;

  private ItemMhtDashboardSubjectBinding(@NonNull CardView rootView,
      @NonNull ImageView imageSubject, @NonNull FrameLayout relLayout,
      @NonNull CardView rootLayout, @NonNull TextView txtPercentage, @NonNull TextView txtStatic,
      @NonNull TextView txtSubject, @NonNull TextView txtTotalTest) {
    this.rootView = rootView;
    this.imageSubject = imageSubject;
    this.relLayout = relLayout;
    this.rootLayout = rootLayout;
    this.txtPercentage = txtPercentage;
    this.txtStatic = txtStatic;
    this.txtSubject = txtSubject;
    this.txtTotalTest = txtTotalTest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtDashboardSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtDashboardSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning parent, so bind works on the layout
    // root itself.
    View root = inflater.inflate(R.layout.item_mht_dashboard_subject, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtDashboardSubjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookups run in the order below and stop at the first null; if image_subject and rel_layout
    // exist but txt_Percentage does not, id holds R.id.txt_Percentage at the break and that name
    // goes into the exception.
    missingId: {
      id = R.id.image_subject;
      ImageView imageSubject = ViewBindings.findChildViewById(rootView, id);
      if (imageSubject == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      FrameLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // A CardView root is required; any other root type throws ClassCastException at this cast,
      // and id is left unchanged because no lookup happens.
      CardView rootLayout = (CardView) rootView;

      // The field txtPercentage maps to R.id.txt_Percentage, with an underscore and capital P.
      id = R.id.txt_Percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_static;
      TextView txtStatic = ViewBindings.findChildViewById(rootView, id);
      if (txtStatic == null) {
        break missingId;
      }

      id = R.id.txt_Subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_total_test;
      TextView txtTotalTest = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTest == null) {
        break missingId;
      }

      // Runs only when all five lookups returned views.
      return new ItemMhtDashboardSubjectBinding((CardView) rootView, imageSubject, relLayout,
          rootLayout, txtPercentage, txtStatic, txtSubject, txtTotalTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
