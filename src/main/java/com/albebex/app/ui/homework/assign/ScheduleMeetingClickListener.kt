/*
 * Schedules a meeting through ZoomMeetingUtil using the name typed in the fragment's edt_name
 * field, the given date, and the duration as a string, with a MeetingCreatedCallback built around
 * this listener. The dialog is dismissed once createMeeting returns.
 */
package com.albebex.app.ui.homework.assign

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import com.albebex.app.R
import com.albebex.app.utils.ZoomMeetingUtil
import java.util.Date

internal class ScheduleMeetingClickListener(
    val fragment: AssignHomeworkFragment,
    private val dateAssign: Date,
    private val duration: Long,
    private val dialog: AppCompatDialog
) : View.OnClickListener {

    /**
     * fragment.view!! throws if the fragment no longer has a view when the click arrives.
     */
    override fun onClick(view: View?) {

        ZoomMeetingUtil(
            fragment.requireActivity(),
            fragment.view!!.findViewById<EditText>(R.id.edt_name).text.toString(),
            dateAssign,
            duration.toString()
        )
            .createMeeting(MeetingCreatedCallback(this))

        dialog.dismiss()
    }
}
