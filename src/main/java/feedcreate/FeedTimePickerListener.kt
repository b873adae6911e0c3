package feedcreate

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.util.Calendar

/**
 * The poll's end time: shown as HH:mm, and, once a date is chosen, folded into the end of the
 * poll. The post is checked again afterwards.
 */
class FeedTimePickerListener(private val activity: FeedCreateActivity) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        activity.selectedHour = hourOfDay
        activity.selectedMinute = minute
        val hourText = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
        val minuteText = if (minute < 10) "0$minute" else minute.toString()
        activity.getBinding()?.selection?.subtitleText?.text = "$hourText:$minuteText"
        val year = activity.selectedYear
        val month = activity.selectedMonth
        val day = activity.selectedDay
        if (year != null && month != null && day != null) {
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day, hourOfDay, minute)
            activity.selectedCalendar = calendar
            activity.selectedTimeMillis = calendar.timeInMillis
        }
        activity.validatePost(activity.getBinding()?.postInput?.text.toString().trim())
    }
}
