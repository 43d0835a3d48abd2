/*
 * Handles the date chosen in the assign screen's date picker by passing its year, month and day to
 * the owning fragment's c.set. It then shows dateFormatter's text of c.time in txt_date.
 */
package com.albebex.app.ui.homework.assign

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.albebex.app.R

class AssignDatePickerDateSetListener(private val fragment: AssignDatePickerClick) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val f = this@AssignDatePickerDateSetListener.fragment.fragment
        f.c.set(year, month, day)
        this@AssignDatePickerDateSetListener.fragment.fragment.requireView()
            .findViewById<TextView>(R.id.txt_date)
            .setText(f.dateFormatter.format(f.c.time))
    }
}
