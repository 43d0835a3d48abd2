/*
 * Supplies a grid with one cell per date in monthlyDates and draws each cell as its day-of-month
 * number. getView colours a cell in two layers. First, the selected date (today until
 * setSelectedDate is called) gets a semi-bold font and a highlight background. Then a matching
 * homework entry replaces the text colour with red for a "Pending" status or green for any other
 * status. Cells outside the month held by cal are hidden, and setHomeworkDataList and
 * setSelectedDate change shared state and call notifyDataSetChanged so every visible cell is
 * redrawn.
 */
package com.albebex.app.customview.calender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.albebex.app.R;
import com.albebex.app.model.CalenderHomeworkData;
import com.albebex.app.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalenderViewAdapter extends ArrayAdapter {
    private static final String TAG = CalenderViewAdapter.class.getSimpleName();

    private final List<Date> monthlyDates;
    /**
     * Replaced as a whole by setHomeworkDataList; it must be non-null, because getView calls
     * size() on it for every cell.
     */
    private List<CalenderHomeworkData.Data> homeworkDataList;
    /**
     * Calendar whose MONTH field decides which cells stay visible; getView reads only that field.
     */
    private final Calendar cal;
    private final LayoutInflater mInflater;
    private final Context context;

    /**
     * Selected date with a 1-based month, to match the Calendar.MONTH + 1 values that getView
     * compares; it starts at the current day.
     */
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;

    CalenderViewAdapter(Context context, List<Date> monthlyDates, ArrayList<CalenderHomeworkData.Data> getHomeWorkData, Calendar cal) {
        super(context, R.layout.item_calender_view);
        this.monthlyDates = monthlyDates;
        this.homeworkDataList = getHomeWorkData;
        mInflater = LayoutInflater.from(context);
        Calendar currentCal = Calendar.getInstance();
        selectedDay = currentCal.get(Calendar.DAY_OF_MONTH);
        selectedMonth = currentCal.get(Calendar.MONTH) + 1;
        selectedYear = currentCal.get(Calendar.YEAR);
        this.context = context;
        this.cal = cal;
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

    @SuppressLint("ResourceType")
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Inflates only when no recycled view is passed in; a reused view keeps its old colour and
        // background, which the branches below reset on every bind.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_calender_view, parent, false);
        }
        TextView day_number = view.findViewById(R.id.calendar_date_id);

        Date mDate = monthlyDates.get(position);
        Calendar dateCal = Calendar.getInstance(Locale.ENGLISH);
        dateCal.setTime(mDate);
        int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        int displayMonth = dateCal.get(Calendar.MONTH) + 1;
        int displayYear = dateCal.get(Calendar.YEAR);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        CalenderHomeworkData.Data notes = null;
        // Linear scan per cell: the date is formatted as yyyy-MM-dd and compared as a string with
        // each entry's assigned date; the first match wins, so later entries with the same date
        // are ignored.
        for (int i = 0; i < homeworkDataList.size(); i++) {
            if (dateFormat.format(mDate).equals(homeworkDataList.get(i).getAssigned_date())) {
                notes = homeworkDataList.get(i);
                break;
            }
        }

        AppUtils.Companion.setFontInTextView(context, context.getString(R.string.font_open_sans_regular), day_number);

        if (dayValue == selectedDay
                && displayMonth == selectedMonth
                && displayYear == selectedYear) {
            day_number.setTextColor(Color.BLACK);
            AppUtils.Companion.setFontInTextView(context, context.getString(R.string.font_open_sans_semi_bold), day_number);
            day_number.setBackgroundResource(R.drawable.bg_selected_current_date);
        } else {
            // Background resource 0 removes the highlight that a recycled cell may still carry.
            day_number.setTextColor(getContext().getResources().getColor(R.color.brownish_grey));
            day_number.setBackgroundResource(0);
        }

        // Runs after the selection branch, so on a selected day with homework the status colour
        // replaces black while the highlight background and semi-bold font stay.
        if (notes != null) {
            day_number.setTextColor(notes.getStatus().equals("Pending") ?
                    getContext().getResources().getColor(R.color.faded_red) :
                    getContext().getResources().getColor(R.color.appGreen));
        }

        day_number.setText(String.valueOf(dayValue));

        // Compares MONTH fields only: with cal set to March, a leading February cell or trailing
        // April cell in the grid is set GONE.
        if (cal.get(Calendar.MONTH) == dateCal.get(Calendar.MONTH)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * True only when both calendars are non-null and share era, year and day-of-year; the time of
     * day is ignored.
     */
    public boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null)
            return false;

        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }


    public void setHomeworkDataList(ArrayList<CalenderHomeworkData.Data> getHomeWorkData) {
        this.homeworkDataList = getHomeWorkData;
        notifyDataSetChanged();
    }

    /**
     * month is expected 1-based, for example 3 for March, since getView compares it with
     * Calendar.MONTH + 1.
     */
    public void setSelectedDate(int day, int month, int year) {
        this.selectedDay = day;
        this.selectedMonth = month;
        this.selectedYear = year;
        notifyDataSetChanged();
    }
}
