/*
 * Handles taps on event list items as a plain function. Each tap closes the navigation drawer.
 * When the tapped event is not the current one, it builds a switch-event confirmation sheet from
 * string resources, stores it in activity.scanLeadSheet and shows it. It then attaches an
 * EventSwitchCallback that carries userDetails to the confirm step. Tapping the current event only
 * closes the drawer.
 */
package app.ui.main

import app.fragments.SwitchEventAlertBottomSheet
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.cover.AppEnvironmentConfig
import com.torritra.ecnoviembre2022.R
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity
import chat.conversation.ConfirmDialogFragment

class EventItemClickHandler(private val activity: MainActivity,
                            private val userDetails: java.util.HashMap<Int, LoggedInUserDetails>
): (EventListItem) -> Unit {
    override fun invoke(eventItem: EventListItem) {
        (activity.mBinding!!.drawerLayout)
            .closeDrawer(Gravity.START)
        // switching to the current event needs no confirmation
        if (eventItem.id != AppEnvironmentConfig.eventId) {
            val confirmDialogTitle: String =
                activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT)
            // The event name is passed separately from the description, and a null name becomes
            // empty.
            val confirmDialogDescription = activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO)
            val eventName = eventItem.name ?: ""
            val confirmLabel = activity.resources.getString(R.string.SWITCH_)
            val declineLabel = activity.resources.getString(R.string.CANCEL)

            // A null event id is passed to the sheet as 0.
            activity.scanLeadSheet = SwitchEventAlertBottomSheet.Companion.newInstance(
                confirmDialogTitle,
                confirmDialogDescription,
                eventName,
                confirmLabel,
                declineLabel,
                eventItem.id?.toInt() ?: 0
            )


            (activity.activity as FragmentActivity)
                .supportFragmentManager?.let { it1 ->
                    activity.scanLeadSheet?.show(
                        it1,
                        ConfirmDialogFragment.TAG
                    )
                }
            // Each tap replaces scanLeadSheet and its listener, so only the most recent sheet is
            // reachable from the activity.
            if (activity.scanLeadSheet != null) activity.scanLeadSheet!!
                .listener =
                    EventSwitchCallback(
                        activity,
                        userDetails
                    )
        }
    }
}
