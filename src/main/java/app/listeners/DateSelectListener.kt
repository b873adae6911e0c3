package app.listeners

import com.torritra.models.MeetingOpenSlotsDate

/** Told which date was picked in the meeting date strip. */
interface DateSelectListener {
    fun showSlotsForDate(dateInfo: MeetingOpenSlotsDate?, status: Boolean)
}
