/*
 * Shows a date dialog that chains into a time dialog, or a time dialog alone, and reports the pick
 * to a DateTimeListener as zero-padded strings. showDatePicker starts from a yyyy-MM-dd string or
 * today, formats the chosen day two ways, and passes those strings with its time argument to the
 * private showTimePickerDialog. Both time dialogs start from an H:M string or the current clock,
 * use the 24-hour view, and derive the 12-hour parts via AppUtils.date24HrTo12Hr. The public
 * time-only variant sends empty dates.
 */
package com.albebex.app.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.DatePicker
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimePickerUtil {
    /**
     * Callback for a finished pick. Dates arrive as yyyy-MM-dd and dd-MM-yyyy, time24Hr and minute
     * carry the 24-hour hour and minute, and hour12 and minute12 carry the 12-hour ones, each
     * padded to two digits.
     */
    interface DateTimeListener {
        fun onDateTimeSelected(
            dateYY: String,
            dateDD: String,
            time24Hr: String,
            minute: String,
            hour12: String,
            minute12: String
        )
    }

    /**
     * Second step of showDatePicker: the already formatted date strings pass through unchanged to
     * the listener alongside the picked time.
     */
    private fun showTimePickerDialog(
        listener: DateTimeListener,
        dateYY: String,
        dateDD: String,
        time: String,
        context: Context
    ) {
        val cal = Calendar.getInstance()

        val minute: Int
        val hour: Int
        // A non-empty time must be H:M with integer parts, so 14:30 gives hour 14 and minute 30;
        // anything else makes split or toInt throw. An empty string falls back to the current
        // time.
        if (time.isNotEmpty()) {
            hour = time.split(":")[0].toInt()
            minute = time.split(":")[1].toInt()
        } else {
            hour = cal[Calendar.HOUR_OF_DAY]
            minute = cal[Calendar.MINUTE]
        }


        val mTimePicker = TimePickerDialog(
            context,
            { timePicker: TimePicker, hourOfDay: Int, minute1: Int ->
                hide(timePicker)
                val time_calender = Calendar.getInstance()
                time_calender[Calendar.HOUR_OF_DAY] = hourOfDay
                time_calender[Calendar.MINUTE] = minute1
                // The 12-hour text is split on ':' and its parts reparsed so they can be padded
                // too; %1$02d turns 9 into 09 and leaves 14 as 14.
                val str = AppUtils.date24HrTo12Hr("$hourOfDay:$minute1")
                val hour12 = String.format(
                    "%1\$02d",
                    str.split(":")[0].toInt()
                )
                val hour24 = String.format("%1\$02d", hourOfDay)
                val minute24 = String.format("%1\$02d", minute1)
                val minute12 = String.format(
                    "%1\$02d",
                    str.split(":")[1].toInt()
                )
                listener.onDateTimeSelected(dateYY, dateDD, hour24, minute24, hour12, minute12)
            },
            hour,
            minute,
            true
        )
        if (!mTimePicker.isShowing)
            mTimePicker.show()
    }

    fun showDatePicker(
        date: String,
        time: String,
        dateTimeListener: DateTimeListener,
        context: Context
    ) {
        // Both formatters render the same Calendar after the pick, one as yyyy-MM-dd and one as
        // dd-MM-yyyy.
        val dateFormatterYY = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateFormatterDD = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val c = Calendar.getInstance()

        val year: Int
        val month: Int
        val day: Int
        // A non-empty date is read as year-month-day split on '-'. The month part is one-based, so
        // a month of 3 becomes Calendar month 2. c is set here and reused by the callback below.
        if (date.isNotEmpty()) {
            day = date.split("-")[2].toInt()
            month = date.split("-")[1].toInt() - 1
            year = date.split("-")[0].toInt()
            c[year, month] = day
        } else {
            year = c[Calendar.YEAR]
            month = c[Calendar.MONTH]
            day = c[Calendar.DAY_OF_MONTH]
        }


        val datePickerDialog = DatePickerDialog(
            context,
            // Date Picker Dialog Listener
            { view: DatePicker, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                c[year1, monthOfYear] = dayOfMonth

                val mDateYY = dateFormatterYY.format(c.time)
                val mDateDD = dateFormatterDD.format(c.time)

                showTimePickerDialog(dateTimeListener, mDateYY, mDateDD, time, context)
                hide(view)
            }, year, month, day
        )
        val datePicker = datePickerDialog.datePicker
        // Days before today cannot be chosen, since the lower bound is one second before the
        // moment the dialog is built.
        datePicker.minDate = System.currentTimeMillis() - 1000
        if (!datePickerDialog.isShowing)
            datePickerDialog.show()
    }

    /**
     * Time-only entry point with the same seeding and formatting as the private variant, but both
     * date arguments of the callback are empty strings.
     */
    fun showTimePickerDialog(
        time: String,
        dateTimeListener: DateTimeListener,
        context: Context
    ) {
        val cal = Calendar.getInstance()

        val minute: Int
        val hour: Int
        if (time.isNotEmpty()) {
            hour = time.split(":")[0].toInt()
            minute = time.split(":")[1].toInt()
        } else {
            hour = cal[Calendar.HOUR_OF_DAY]
            minute = cal[Calendar.MINUTE]
        }


        val mTimePicker = TimePickerDialog(
            context,
            { timePicker: TimePicker, hourOfDay: Int, minute1: Int ->
                hide(timePicker)
                val time_calender = Calendar.getInstance()
                time_calender[Calendar.HOUR_OF_DAY] = hourOfDay
                time_calender[Calendar.MINUTE] = minute1
                val str = AppUtils.date24HrTo12Hr("$hourOfDay:$minute1")
                val hour12 = String.format(
                    "%1\$02d",
                    str.split(":")[0].toInt()
                )
                val hour24 = String.format("%1\$02d", hourOfDay)
                val minute24 = String.format("%1\$02d", minute1)
                val minute12 = String.format(
                    "%1\$02d",
                    str.split(":")[1].toInt()
                )
                dateTimeListener.onDateTimeSelected("", "", hour24, minute24, hour12, minute12)
            },
            hour,
            minute,
            true
        )
        if (!mTimePicker.isShowing)
            mTimePicker.show()
    }
}
