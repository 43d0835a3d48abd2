/*
 * Builds a 42-day grid around the month held in cal, and tracks the picked day separately in
 * selected, so paging months with the arrows leaves the pick alone. Every change of the pick goes
 * through publish, which marks the day on the GridAdapter and sets date. setUpCalendarAdapter
 * makes a new adapter on each month change, with only the days and the future-only flag, and then
 * marks the pick on it again.
 */
package com.albebex.app.customview.calender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.albebex.app.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A month calendar to pick one day, as a due date. The picked day is published through [date] as
 * "yyyy-MM-dd 23:59:59", the end of that day; today is picked at the start.
 */
class CalendarCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val root = LayoutInflater.from(context).inflate(R.layout.calendar_layout, this, true)
    private val calendarGrid: GridView = root.findViewById(R.id.calendar_grid)!!
    private val displayCurrentDate: TextView = root.findViewById(R.id.display_current_date)!!
    /**
     * Month shown; only its month and year matter, since the grid is built from its first day.
     */
    private val cal: Calendar = Calendar.getInstance(Locale.ENGLISH)
    private val dayValueInCells = ArrayList<Date>()
    private var adapter: GridAdapter? = null
    /**
     * Picked day; it starts as now, so today is picked.
     */
    private var selected: Calendar = Calendar.getInstance(Locale.ENGLISH)

    val date = MutableLiveData<String>()

    /**
     * When true, days before today are greyed out and cannot be picked.
     */
    var showOnlyFutureDates: Boolean = false
        set(value) {
            field = value
            // Every adapter built later takes the flag from its constructor, so the flag survives
            // month changes.
            adapter?.setOnlyFutureDates(value)
        }

    /**
     * Picks the day of a "yyyy-MM-dd..." text and shows its month; text that is not a date is
     * ignored.
     */
    var selectedDate: String? = null
        set(value) {
            field = value
            // A null or unparsable value returns before the pick changes, though the field keeps
            // the raw text. The parse reads only a leading date, so text with a time after the
            // date still works. Lenient parsing rolls an out-of-range month or day over instead of
            // failing.
            val parsed = try {
                value?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it) }
            } catch (e: ParseException) {
                null
            } ?: return
            selected.time = parsed
            // Moves the shown month to the month of the picked day.
            cal.time = parsed
            setUpCalendarAdapter()
            publish()
        }

    init {
        orientation = VERTICAL
        root.findViewById<View>(R.id.previous_month)!!.setOnClickListener {
            cal.add(Calendar.MONTH, -1)
            setUpCalendarAdapter()
        }
        root.findViewById<View>(R.id.next_month)!!.setOnClickListener {
            cal.add(Calendar.MONTH, 1)
            setUpCalendarAdapter()
        }
        calendarGrid.setOnItemClickListener { _, _, position, _ ->
            val day = Calendar.getInstance(Locale.ENGLISH)
            day.time = dayValueInCells[position]
            val today = Calendar.getInstance(Locale.ENGLISH)
            // Grid days carry cal's time of day, so today's cell can fall before the current
            // instant; the same-day check keeps today from counting as past.
            val isPast = day.before(today) && !(day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR))
            // Taps on past days are ignored only while future-only mode is on.
            if (!(showOnlyFutureDates && isPast)) {
                selected = day
                publish()
            }
        }
        // Shows the current month and publishes today as the first value of date.
        setUpCalendarAdapter()
        publish()
    }

    private fun publish() {
        // MONTH is zero-based, hence the +1 passed to the adapter.
        adapter?.setSelectedDate(
            selected.get(Calendar.DAY_OF_MONTH),
            selected.get(Calendar.MONTH) + 1,
            selected.get(Calendar.YEAR)
        )
        date.value = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selected.time) + " 23:59:59"
    }

    /**
     * Six weeks from the Sunday on or before the first of the shown month.
     */
    private fun setUpCalendarAdapter() {
        dayValueInCells.clear()
        val mCal = cal.clone() as Calendar
        mCal.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK is 1 for Sunday, so stepping back by it minus one reaches the Sunday: a
        // month starting on a Wednesday (4) steps back 3 days.
        mCal.add(Calendar.DAY_OF_MONTH, -(mCal.get(Calendar.DAY_OF_WEEK) - 1))
        // Always 42 cells, six full weeks, which covers any month whatever weekday it starts on.
        while (dayValueInCells.size < 42) {
            dayValueInCells.add(mCal.time)
            mCal.add(Calendar.DAY_OF_MONTH, 1)
        }
        displayCurrentDate.text = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(cal.time)
        adapter = GridAdapter(context, dayValueInCells, showOnlyFutureDates)
        calendarGrid.adapter = adapter
        // The new adapter gets the pick here, because publish is not called on month changes.
        adapter?.setSelectedDate(
            selected.get(Calendar.DAY_OF_MONTH),
            selected.get(Calendar.MONTH) + 1,
            selected.get(Calendar.YEAR)
        )
    }
}
