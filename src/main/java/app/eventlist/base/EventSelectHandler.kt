/*
 * Handles selection of an event: it shows the activity's progress bar and stores the item as
 * selectedEvent. When the item has an id, it also asks the activity to fetch that event's state,
 * passing the current connectivity.
 */
package app.eventlist.base

import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import app.touch.Preconditions
import app.util2.CommonUtils

class EventSelectHandler(private val activity: EventListActivity) :
    (EventListItem) -> Unit {
    override fun invoke(item: EventListItem) {
        val progressBar = activity.binding.eventListProgressBar
        Preconditions.show(progressBar)
        activity.selectedEvent = item
        // A null id skips the fetch, leaving the progress bar visible.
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
