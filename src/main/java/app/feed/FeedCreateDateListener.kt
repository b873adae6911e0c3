/*
 * Turns a date picked in the dialog into display text and stored fields on FeedCreateActivity,
 * reusing any hour and minute already chosen.
 */
package app.feed

import app.util.DatePickerHelper
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.util.Calendar

/**
 * [DatePickerHelper.DateSelectedListener] that shows the picked date, stores it
 * together with the picked time (23:59 when none is set) and revalidates the post.
 */
class FeedCreateDateListener(private val activity: FeedCreateActivity) : DatePickerHelper.DateSelectedListener {
    override fun onDateSelected(day: Int, month: Int, year: Int) {
        activity.selectedCalendar = Calendar.getInstance()
        val formattedDay = if (day < 10) "0$day" else day.toString()
        // month arrives zero-based, as Calendar uses it, so day 5 and month 2 display as 05 and
        // 03, while the zero-based value is stored and passed to Calendar.
        val monthForDisplay = month + 1
        val formattedMonth = if (monthForDisplay < 10) "0$monthForDisplay" else monthForDisplay.toString()
        activity.getBinding()?.selection?.titleText?.text = "$formattedDay/$formattedMonth/$year"
        activity.selectedDay = day
        activity.selectedMonth = month
        activity.selectedYear = year
        // This set call touches only year through minute, so seconds and milliseconds keep the
        // values from the moment getInstance ran.
        activity.selectedCalendar?.set(
            year, month, day,
            activity.selectedHour ?: 23,
            activity.selectedMinute ?: 59,
        )
        activity.selectedTimeMillis = activity.selectedCalendar?.timeInMillis
        activity.validatePost(activity.getBinding()?.postInput?.text.toString().trim())
    }
}
