/*
 * Holds typed references to the views of the item_mht_testwise layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which resolves ten child views by ID and hands
 * them, with the root, to the private constructor. The fields match those of the chapter-wise item
 * except that dateTime, bound from R.id.date_time, takes the place of chapterNo. A missing child
 * makes bind throw with that child's resource name, so callers never get a binding with absent
 * views.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtTestwiseBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView nagativeHeader;

  @NonNull
  public final TextView txtNagMarks;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRightAns;

  @NonNull
  public final TextView txtSkipAnswer;

  @NonNull
  public final TextView txtWrongAns;

  /**
   * Only bind calls this constructor, after all ten lookups returned non-null.
   */
  private ItemMhtTestwiseBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull View divider, @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearMain,
      @NonNull TextView nagativeHeader, @NonNull TextView txtNagMarks,
      @NonNull TextView txtPercentage, @NonNull TextView txtRightAns,
      @NonNull TextView txtSkipAnswer, @NonNull TextView txtWrongAns) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.divider = divider;
    this.linearBottom = linearBottom;
    this.linearMain = linearMain;
    this.nagativeHeader = nagativeHeader;
    this.txtNagMarks = txtNagMarks;
    this.txtPercentage = txtPercentage;
    this.txtRightAns = txtRightAns;
    this.txtSkipAnswer = txtSkipAnswer;
    this.txtWrongAns = txtWrongAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtTestwiseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtTestwiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_mht_testwise, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtTestwiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // After a break, id holds the ID that was just tried; if date_time is found but divider is
    // not, the message names R.id.divider and none of the later eight views are looked up.
    missingId: {
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // The ID is R.id.linear_main although the neighbouring IDs are camel-case, such as
      // R.id.linearBottom.
      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.nagative_header;
      TextView nagativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (nagativeHeader == null) {
        break missingId;
      }

      id = R.id.txt_nag_Marks;
      TextView txtNagMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtNagMarks == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtRightAns;
      TextView txtRightAns = ViewBindings.findChildViewById(rootView, id);
      if (txtRightAns == null) {
        break missingId;
      }

      id = R.id.txtSkipAnswer;
      TextView txtSkipAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipAnswer == null) {
        break missingId;
      }

      id = R.id.txtWrongAns;
      TextView txtWrongAns = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAns == null) {
        break missingId;
      }

      // Reached only if every view was found; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ItemMhtTestwiseBinding((LinearLayout) rootView, dateTime, divider, linearBottom,
          linearMain, nagativeHeader, txtNagMarks, txtPercentage, txtRightAns, txtSkipAnswer,
          txtWrongAns);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
