/*
 * Holds typed references to the views of the item_mht_dashboard_entrance_exam layout, whose root
 * is a FrameLayout. Both inflate methods end in bind, which looks up three children by ID and
 * reuses the root itself as rootLayout. It then builds the final-field instance through the
 * private constructor, or throws naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtDashboardEntranceExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView landingImgBoy;

  @NonNull
  public final TextView mhtEntranceContent;

  /**
   * Same object as rootView, bound by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView txtName;

  private ItemMhtDashboardEntranceExamBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView landingImgBoy, @NonNull TextView mhtEntranceContent,
      @NonNull FrameLayout rootLayout, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.landingImgBoy = landingImgBoy;
    this.mhtEntranceContent = mhtEntranceContent;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtDashboardEntranceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtDashboardEntranceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind gets the layout's own root;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_mht_dashboard_entrance_exam, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtDashboardEntranceExamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.landing_img_boy;
      ImageView landingImgBoy = ViewBindings.findChildViewById(rootView, id);
      if (landingImgBoy == null) {
        break missingId;
      }

      id = R.id.mht_entrance_content;
      TextView mhtEntranceContent = ViewBindings.findChildViewById(rootView, id);
      if (mhtEntranceContent == null) {
        break missingId;
      }

      // No lookup and no null check here, so id still holds R.id.mht_entrance_content; the cast
      // throws ClassCastException if the root is not a FrameLayout, before txt_name is looked up.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemMhtDashboardEntranceExamBinding((FrameLayout) rootView, landingImgBoy,
          mhtEntranceContent, rootLayout, txtName);
    }
    // Only reached by a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
