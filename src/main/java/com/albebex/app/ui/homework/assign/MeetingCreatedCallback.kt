package com.albebex.app.ui.homework.assign

import com.albebex.app.utils.ZoomMeetingUtil

/**
 * Hands a created Zoom meeting back to the fragment, which stores it with the homework.
 */
internal class MeetingCreatedCallback(
    private val listener: ScheduleMeetingClickListener
) : ZoomMeetingUtil.MeetingCallback {
    override fun onMeetingCreated(meetingId: String, startUrl: String, joinUrl: String) {
        listener.fragment.scheduleMeeting(meetingId, startUrl, joinUrl)
    }

    override fun onMeetingFailed(message: String) {
        listener.fragment.showToast(message)
    }
}
