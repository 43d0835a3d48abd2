/*
 * Holds typed references to the views of the item_mht_dashboard_test_item layout, whose root is a
 * LinearLayout. Both inflate methods funnel into bind, which looks up eight children by ID, uses
 * the root itself as rootLayout, and builds the instance through the private constructor. If any
 * child is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtDashboardTestItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bulb;

  @NonNull
  public final TextView marks;

  @NonNull
  public final CardView mockTestCard;

  /**
   * Refers to the same view as rootView; it comes from a cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView scheduledate;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtMockTest;

  @NonNull
  public final View view1;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ItemMhtDashboardTestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bulb,
      @NonNull TextView marks, @NonNull CardView mockTestCard, @NonNull LinearLayout rootLayout,
      @NonNull TextView scheduledate, @NonNull TextView subject, @NonNull TextView time,
      @NonNull TextView txtMockTest, @NonNull View view1) {
    this.rootView = rootView;
    this.bulb = bulb;
    this.marks = marks;
    this.mockTestCard = mockTestCard;
    this.rootLayout = rootLayout;
    this.scheduledate = scheduledate;
    this.subject = subject;
    this.time = time;
    this.txtMockTest = txtMockTest;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtDashboardTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtDashboardTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, not parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_mht_dashboard_test_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtDashboardTestItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // The eight lookups run top to bottom and the first null ends the block; for example, if bulb,
    // marks and mock_test_card are found but scheduledate is missing, id is R.id.scheduledate and
    // the remaining four views are never looked up.
    missingId: {
      id = R.id.bulb;
      ImageView bulb = ViewBindings.findChildViewById(rootView, id);
      if (bulb == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.mock_test_card;
      CardView mockTestCard = ViewBindings.findChildViewById(rootView, id);
      if (mockTestCard == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException here; id keeps
      // R.id.mock_test_card because this step does no lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scheduledate;
      TextView scheduledate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledate == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_mock_test;
      TextView txtMockTest = ViewBindings.findChildViewById(rootView, id);
      if (txtMockTest == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ItemMhtDashboardTestItemBinding((LinearLayout) rootView, bulb, marks, mockTestCard,
          rootLayout, scheduledate, subject, time, txtMockTest, view1);
    }
    // The resource name, not the bare integer, is put into the message so the missing view can be
    // recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
