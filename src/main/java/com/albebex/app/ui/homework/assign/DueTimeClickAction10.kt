/*
 * Click handler that opens a time picker seeded with the due hour and minute currently shown on
 * the form. It writes the picked hour and minute back to those two labels and stores them on the
 * fragment's mSelectedDueHM as "hour:minute".
 */
package com.albebex.app.ui.homework.assign

import android.view.View
import android.widget.TextView
import com.albebex.app.R
import com.albebex.app.utils.DateTimePickerUtil

internal class DueTimeClickAction10(
    private val fragment: AssignHomeworkFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The seed is built from the two labels, so labels "09" and "30" give "09:30".
        val strHrMin =
            "${fragment.requireView().findViewById<TextView>(R.id.txtDueDateHour).text}:${fragment.requireView().findViewById<TextView>(R.id.txtDueDateMinutes).text}"
        DateTimePickerUtil.showTimePickerDialog(
            strHrMin,
            object : DateTimePickerUtil.DateTimeListener {
                override fun onDateTimeSelected(
                    dateYY: String,
                    dateDD: String,
                    hour: String,
                    minute: String,
                    hour2: String,
                    minute2: String
                ) {
                    // Only hour and minute are used; dateYY, dateDD, hour2 and minute2 are
                    // ignored.
                    fragment.requireView().findViewById<TextView>(R.id.txtDueDateHour).text = hour
                    fragment.requireView().findViewById<TextView>(R.id.txtDueDateMinutes).text = minute
                    fragment.mSelectedDueHM = "$hour:$minute"
                }
            },
            fragment.requireActivity()
        )
    }
}
