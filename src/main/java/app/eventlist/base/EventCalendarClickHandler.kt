/*
 * Handles clicks from the event list adapter as a function value, branching on click type. An
 * add-to-calendar click opens a calendar app's event editor filled in from the item. A navigate
 * click shows the activity's progress bar, records the item as selected and asks the activity to
 * fetch state for the item's id. Other click types do nothing.
 */
package app.eventlist.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import app.touch.Preconditions
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter

class EventCalendarClickHandler(private val activity: EventListActivity) : (EventListItem, AllEventsAdapter.ClickType) -> Unit {
    override fun invoke(item: EventListItem, clickType: AllEventsAdapter.ClickType) {
        if (clickType == AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER) {

            try {
                // ACTION_EDIT with the calendar event MIME type hands the prefilled event to a
                // calendar app's edit screen instead of writing it directly.
                val intent = Intent(Intent.ACTION_EDIT)
                intent.type = "vnd.android.cursor.item/event"
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, item.startTimeMilli)
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                // This recurrence rule makes the entry repeat every year, and the all-day flag
                // above makes begin and end count as whole days.
                intent.putExtra("rrule", "FREQ=YEARLY")
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, item.endTimeMilli)
                intent.putExtra(CalendarContract.Events.TITLE, item.name)
                activity.startActivity(intent)
            } catch (error: Exception) {
                error.printStackTrace()
                // Only a missing calendar app gets user feedback; any other exception is just
                // printed.
                when (error) {
                    is ActivityNotFoundException -> {
                        val message = activity.getString(R.string.CALENDAR_APP_NOT_FOUND)
                        // An empty string resource suppresses the toast.
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        } else if (clickType == AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT) {
            val progressBar = activity.binding.eventListProgressBar
            Preconditions.show(progressBar)
            activity.selectedEvent = item
            // With a null id no fetch starts, and the progress bar shown above stays visible.
            item.id?.toInt()?.let {
                activity.fetchStateCall(
                    activity,
                    CommonUtils.isNetworkConnected(activity),
                    it,
                    false,
                    "EventListActivity"
                )
            }
        }
    }
}
