/*
 * Shows 42 days around the month held in cal through a CalenderViewAdapter, which is rebuilt on
 * each month change with the last homework list set. The month arrows go through changeMonth,
 * which rebuilds the grid first and then tells the listener the one-based month and the year.
 * setHomeworkData updates the current adapter without rebuilding the grid.
 */
package com.albebex.app.customview.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albebex.app.R;
import com.albebex.app.model.CalenderHomeworkData;
import com.albebex.app.ui.teacher.calender.OnCalenderDataPassedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar that marks the days with homework. Changing the month asks the listener for
 * that month's homework; tapping a day selects it and hands its date (yyyy-MM-dd) to the listener.
 */
public class CalendarView extends LinearLayout {

    /**
     * Six weeks of seven days, enough for any month whatever weekday it starts on.
     */
    private static final int DAYS_IN_GRID = 42;

    private final GridView calendarGrid;
    private final TextView displayCurrentDate;
    /**
     * Month shown; it starts at the current month, and its day is reset to the first when the grid
     * is built.
     */
    private final Calendar cal = Calendar.getInstance(Locale.ENGLISH);
    private final List<Date> dayValueInCells = new ArrayList<>();
    /**
     * Kept so that an adapter rebuilt after a month change starts with the last list; never null,
     * as setHomeworkData replaces null with an empty list.
     */
    private ArrayList<CalenderHomeworkData.Data> homeworkData = new ArrayList<>();
    /**
     * Replaced on each month change; the tap handler and setHomeworkData act on the newest one.
     */
    private CalenderViewAdapter adapter;
    private OnCalenderDataPassedListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View root = LayoutInflater.from(context).inflate(R.layout.calenderview_layout, this, true);
        calendarGrid = root.findViewById(R.id.calendar_grid);
        displayCurrentDate = root.findViewById(R.id.display_current_date);
        root.findViewById(R.id.previous_month).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        root.findViewById(R.id.next_month).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Calendar day = Calendar.getInstance(Locale.ENGLISH);
                day.setTime(dayValueInCells.get(position));
                // MONTH is zero-based, so one is added before the day is marked on the adapter.
                adapter.setSelectedDate(day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR));
                if (listener != null) {
                    listener.onSetSelectedDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()));
                }
            }
        });
        // Only month changes ask the listener for data, so the first month's homework can arrive
        // only through setHomeworkData.
        setUpCalendarAdapter();
    }

    public void setOnCalenderDataPassedListener(OnCalenderDataPassedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the days of the given homework; the list replaces the one shown before.
     */
    public void setHomeworkData(ArrayList<CalenderHomeworkData.Data> data) {
        homeworkData = data == null ? new ArrayList<CalenderHomeworkData.Data>() : data;
        // Updates the current adapter in place; the grid is not rebuilt.
        adapter.setHomeworkDataList(homeworkData);
    }

    private void changeMonth(int delta) {
        cal.add(Calendar.MONTH, delta);
        setUpCalendarAdapter();
        if (listener != null) {
            // Month is one-based here. Going back from January rolls cal into December, and the
            // year reported follows.
            listener.onCalenderDataPassed(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        }
    }

    /**
     * Fills six weeks from the Sunday on or before the first of the month; the adapter hides the
     * days of other months.
     */
    private void setUpCalendarAdapter() {
        dayValueInCells.clear();
        Calendar mCal = (Calendar) cal.clone();
        mCal.set(Calendar.DAY_OF_MONTH, 1);
        // Sunday is 1 in DAY_OF_WEEK, so a month starting on a Saturday (7) starts the grid six
        // days earlier.
        mCal.add(Calendar.DAY_OF_MONTH, -(mCal.get(Calendar.DAY_OF_WEEK) - 1));
        while (dayValueInCells.size() < DAYS_IN_GRID) {
            dayValueInCells.add(mCal.getTime());
            mCal.add(Calendar.DAY_OF_MONTH, 1);
        }
        displayCurrentDate.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(cal.getTime()));
        // A fresh adapter each month, given the current homework list and cal.
        adapter = new CalenderViewAdapter(getContext(), dayValueInCells, homeworkData, cal);
        calendarGrid.setAdapter(adapter);
    }
}
