/*
 * Renders a month of dates as day cells and marks one selected date with white text on a highlight
 * background. When showOnlyFutureDates is set, days before the moment the adapter was built are
 * greyed out and disabled, while today and later days stay selectable. setSelectedDate and
 * setOnlyFutureDates update that state and refresh every cell through notifyDataSetChanged.
 */
package com.albebex.app.customview.calender;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.albebex.app.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GridAdapter extends ArrayAdapter {
    private static final String TAG = GridAdapter.class.getSimpleName();

    private final List<Date> monthlyDates;
    /**
     * Captured once at construction, including the time of day; it is both the initial selection
     * and the cut-off for past dates.
     */
    private final Calendar currentDate;
    private final LayoutInflater mInflater;
    private boolean showOnlyFutureDates = false;

    /**
     * The month is 1-based, to match the Calendar.MONTH + 1 value computed in getView.
     */
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;

    GridAdapter(Context context, List<Date> monthlyDates, boolean showOnlyFutureDates) {
        super(context, R.layout.single_cell_layout);
        this.monthlyDates = monthlyDates;
        this.showOnlyFutureDates = showOnlyFutureDates;
        mInflater = LayoutInflater.from(context);
        currentDate = Calendar.getInstance(Locale.ENGLISH);
        selectedDay = currentDate.get(Calendar.DAY_OF_MONTH);
        selectedMonth = currentDate.get(Calendar.MONTH) + 1;
        selectedYear = currentDate.get(Calendar.YEAR);
    }

    @Override
    public int getCount() {
        return monthlyDates.size();
    }

    @Override
    public Object getItem(int position) {
        return monthlyDates.get(position);
    }

    @Override
    public int getPosition(Object item) {
        return monthlyDates.indexOf(item);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Date mDate = monthlyDates.get(position);
        Calendar dateCal = Calendar.getInstance(Locale.ENGLISH);
        dateCal.setTime(mDate);

        int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        int calValue = dateCal.get(Calendar.MONTH) + 1;
        int calYear = dateCal.get(Calendar.YEAR);

        if (view == null) {
            view = mInflater.inflate(R.layout.single_cell_layout, parent, false);
        }

        TextView day_number = view.findViewById(R.id.calendar_date_id);
        day_number.setText(String.valueOf(dayValue));
        // Re-enabled on every bind, because a recycled cell may have been disabled as a past date.
        day_number.setEnabled(true);

        if (showOnlyFutureDates) {
            // before() compares full instants, so a cell at midnight today falls before
            // currentDate, and isSameDay keeps today selectable. Example: currentDate at 10:00 and
            // a cell at 00:00 of the same day give before() false but isSameDay true.
            if (currentDate.before(dateCal) || isSameDay(currentDate, dateCal)) {
                if (dayValue == selectedDay && calValue == selectedMonth && calYear == selectedYear) {
                    day_number.setTextColor(Color.WHITE);
                    day_number.setBackgroundResource(R.drawable.bg_selected_due_date);
                } else {
                    day_number.setTextColor(Color.BLACK);
                    day_number.setBackgroundResource(0);
                }
            } else {
                // Past dates get grey text, no background and no enabled or clickable state, and
                // they never show the selection highlight even when they match the selected date.
                day_number.setEnabled(false);
                day_number.setClickable(false);
                day_number.setTextColor(Color.GRAY);
                day_number.setBackgroundResource(0);
            }
        } else {
            if (dayValue == selectedDay && calValue == selectedMonth && calYear == selectedYear) {
                day_number.setTextColor(Color.WHITE);
                day_number.setBackgroundResource(R.drawable.bg_selected_due_date);
            } else {
                day_number.setTextColor(Color.BLACK);
                day_number.setBackgroundResource(0);
            }
        }

        return view;
    }

    /**
     * Equal era, year and day-of-year mean the same calendar day whatever the time; null on either
     * side yields false.
     */
    public boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null)
            return false;

        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public void setSelectedDate(int day, int month, int year) {
        this.selectedDay = day;
        this.selectedMonth = month;
        this.selectedYear = year;
        notifyDataSetChanged();
    }

    /**
     * Toggling redraws all cells, since which days are disabled depends on this flag.
     */
    public void setOnlyFutureDates(boolean onlyFutureDates) {
        showOnlyFutureDates = onlyFutureDates;
        notifyDataSetChanged();
    }
}
