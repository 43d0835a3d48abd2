/*
 * Holds typed references into the calenderview_layout view tree: a day grid, a header, a date
 * label, and for each month direction a LinearLayout plus a separate ImageView. Inflation runs
 * through bind, which checks the seven children in declaration order. bind raises a
 * NullPointerException naming the first missing id, so a partially matching layout never yields a
 * holder. The root must be a LinearLayout for the final cast to succeed.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalenderviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final LinearLayout calendarHeader;

  @NonNull
  public final TextView displayCurrentDate;

  /**
   * In this layout next_month is a LinearLayout and nmonth is a separate ImageView, while
   * calendar_layout binds next_month as an AppCompatImageView. Code shared by both holders
   * therefore cannot treat the field as one type.
   */
  @NonNull
  public final LinearLayout nextMonth;

  @NonNull
  public final ImageView nmonth;

  /**
   * Pairs with prvmonth the same way nextMonth pairs with nmonth.
   */
  @NonNull
  public final LinearLayout previousMonth;

  @NonNull
  public final ImageView prvmonth;

  private CalenderviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView calendarGrid,
      @NonNull LinearLayout calendarHeader, @NonNull TextView displayCurrentDate,
      @NonNull LinearLayout nextMonth, @NonNull ImageView nmonth,
      @NonNull LinearLayout previousMonth, @NonNull ImageView prvmonth) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.calendarHeader = calendarHeader;
    this.displayCurrentDate = displayCurrentDate;
    this.nextMonth = nextMonth;
    this.nmonth = nmonth;
    this.previousMonth = previousMonth;
    this.prvmonth = prvmonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's LinearLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.calenderview_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.calendar_grid;
      GridView calendarGrid = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      LinearLayout calendarHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.display_current_date;
      TextView displayCurrentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayCurrentDate == null) {
        break missingId;
      }

      // findChildViewById only guarantees an id match, so this cast throws ClassCastException if
      // the view carrying next_month here is not a LinearLayout.
      id = R.id.next_month;
      LinearLayout nextMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.nmonth;
      ImageView nmonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nmonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      LinearLayout previousMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.prvmonth;
      ImageView prvmonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prvmonth == null) {
        break missingId;
      }

      // If any of the seven lookups failed, control never reaches this point; the root cast is the
      // last possible failure.
      return new CalenderviewLayoutBinding((LinearLayout) rootView, calendarGrid, calendarHeader,
          displayCurrentDate, nextMonth, nmonth, previousMonth, prvmonth);
    }
    // id is the last id tried, which is the missing one, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
