/*
 * Binds the calendar_layout layout to typed fields for its day grid, header row, date text, and
 * previous and next month icons. inflate creates the view tree detached, optionally adds it to a
 * parent, then hands it to bind. bind resolves the five children by id in a fixed order and throws
 * on the first one absent. The holder keeps only final references, so it reflects the views found
 * at bind time and is not refreshed if the hierarchy changes later.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final LinearLayout calendarHeader;

  @NonNull
  public final TextView displayCurrentDate;

  /**
   * In this layout the month navigation views are AppCompatImageView, while
   * CalenderviewLayoutBinding binds the same next_month and previous_month ids as LinearLayout
   * containers.
   */
  @NonNull
  public final AppCompatImageView nextMonth;

  @NonNull
  public final AppCompatImageView previousMonth;

  private CalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView calendarGrid,
      @NonNull LinearLayout calendarHeader, @NonNull TextView displayCurrentDate,
      @NonNull AppCompatImageView nextMonth, @NonNull AppCompatImageView previousMonth) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.calendarHeader = calendarHeader;
    this.displayCurrentDate = displayCurrentDate;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is the layout root, which
    // bind expects; attaching happens in the next step.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Ids are checked in this order, so the message names only the first missing one; with
      // calendar_header and next_month both absent, it reports calendar_header.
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

      id = R.id.next_month;
      AppCompatImageView nextMonth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      AppCompatImageView previousMonth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CalendarLayoutBinding((LinearLayout) rootView, calendarGrid, calendarHeader,
          displayCurrentDate, nextMonth, previousMonth);
    }
    // Converts the failing id into its qualified resource name so the exception points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
