/*
 * Reacts to LiveData emissions in one of two modes, fixed by the secondary constructor used. In
 * one mode an event list item decides whether to show the navigation dialog, open a switch-event
 * bottom sheet or finish the navigation activity. In the other mode a meeting-request response
 * updates or removes one schedule row. The constructor arguments sit in untyped slots arg1, arg2
 * and arg3 and are cast back in onChanged according to kind, so each branch depends on the slot
 * order its constructor sets.
 */
package app.ui

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.cover.AppEnvironmentConfig
import app.fragments.SwitchEventAlertBottomSheet
import app.meeting.schedule.MyScheduleMeetingAdapter
import app.util.AppUtils
import chat.conversation.ConfirmDialogFragment
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.ui.activity.ViewAllNavigationActivity
import java.util.HashMap

// Handles either the event chosen from the navigation list (switch-event dialog)
// or the response to a meeting request action in the schedule list.
class ApprovalResponseObserver private constructor(
    private val kind: Kind,
    private val arg1: Any?,
    private val arg2: Int,
    private val arg3: Any?,
) : Observer<Any> {

    /**
     * Schedule-row mode: arg1 holds the view holder, arg2 the row position and arg3 the activity
     * used for strings, toasts and errors.
     */
    constructor(position: Int, viewHolder: MyScheduleMeetingAdapter.ScheduleViewHolder, context: Activity) : this(Kind.ACTIVE_EVENT_LIST, viewHolder, position, context)

    /**
     * Navigation mode: arg1 holds the user map, which may be null, arg2 the event id and arg3 the
     * activity.
     */
    constructor(holder: HashMap<Int, *>?, position: Int, callback: ViewAllNavigationActivity) : this(Kind.VIEW_ALL_NAVIGATION, holder, position, callback)

    override fun onChanged(response: Any) {
        when (kind) {
            Kind.VIEW_ALL_NAVIGATION -> {
                @Suppress("UNCHECKED_CAST")
                val map = arg1 as HashMap<Int, LoggedInUserDetails>?
                val eventId = arg2
                val callback = arg3 as ViewAllNavigationActivity

                // A null item does nothing; a non-null item whose id is missing from the map, or
                // any item when the map is null, finishes the activity.
                val dataEvent = response as EventListItem?
                if (dataEvent != null) {
                    if (map != null && map.containsKey(eventId)) {
                        // Picking the event that is already current shows the navigation dialog
                        // instead of asking to switch.
                        if (eventId == AppEnvironmentConfig.eventId) {
                            callback.showNavigationDialog()
                        } else {
                            val title = callback.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT)
                            val message = callback.resources.getString(R.string.YOU_ARE_SWITCHING_TO)
                            val name = dataEvent.name ?: ""
                            val positiveBtn = callback.resources.getString(R.string.SWITCH_)
                            val cancelRepsonse = callback.resources.getString(R.string.CANCEL)
                            // The sheet is stored on the activity, cannot be dismissed by the user
                            // and gets its listener only after show(), built from the same
                            // activity and map.
                            callback.bottomSheetDialog = SwitchEventAlertBottomSheet.newInstance(title, message, name, positiveBtn, cancelRepsonse, eventId)
                            callback.bottomSheetDialog?.isCancelable = false
                            callback.bottomSheetDialog?.show((callback.activity as FragmentActivity).supportFragmentManager, ConfirmDialogFragment.TAG)
                            callback.bottomSheetDialog?.listener = ViewAllNavigationCallback(callback, map)
                        }
                    } else {
                        callback.finish()
                    }
                }
            }

            Kind.ACTIVE_EVENT_LIST -> {
                val position = arg2
                val viewHolder = arg1 as MyScheduleMeetingAdapter.ScheduleViewHolder
                val context = arg3 as Activity

                @Suppress("UNCHECKED_CAST")
                val commonResponse = response as CommonResponse<ListSchedule>
                // Any non-null error skips the list update and only shows the error message.
                if (commonResponse.error == null) {
                    commonResponse.success?.data
                    // A position at or past the current list size is ignored, so a row that is
                    // already gone is left alone.
                    if (position < viewHolder.scheduleList.size) {
                        // A statusAction of "YES" marks the row APPROVED and keeps it; any other
                        // value removes the row.
                        if (viewHolder.statusAction == "YES") {
                            viewHolder.scheduleList[position]?.meetingStatus = "APPROVED"

                            // Onsite flag and location are copied from the response only for
                            // hybrid events.
                            if (AppUtils.isHybridEvent(viewHolder.context)) {
                                viewHolder.scheduleList[position]?.isOnsite = commonResponse.success?.data?.isOnsite
                                viewHolder.scheduleList[position]?.location = commonResponse.success?.data?.location
                            }

                            viewHolder.adapter.notifyItemRangeChanged(position, 1, null)

                            // True only for a hybrid event whose response data is non-null with
                            // isOnsite true; for example, a hybrid event with isOnsite null gets
                            // the JOIN_MEETING label.
                            val isOnsite = if (AppUtils.isHybridEvent(viewHolder.context)) {
                                val responseBody = commonResponse.success?.data
                                responseBody != null && responseBody.isOnsite == true
                            } else {
                                false
                            }

                            when (isOnsite) {
                                true -> viewHolder.statusBinding?.nameText?.text = context.getString(R.string.JOIN_VIRTUALLY)
                                else -> viewHolder.statusBinding?.nameText?.text = context.getString(R.string.JOIN_MEETING)
                            }
                            viewHolder.statusBinding?.companyText?.text = context.getString(R.string.CANCEL)
                            viewHolder.applyButtonStyle(context, viewHolder.statusBinding?.bioRow, viewHolder.statusBinding?.nameText, true)
                        } else {
                            // The server message appears as a toast only when it is non-empty.
                            val message = commonResponse.success?.message ?: ""
                            if (message.isNotEmpty()) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            }
                            // Removal and its notification use the same position, so the adapter
                            // stays in step with the list.
                            viewHolder.scheduleList.removeAt(position)
                            viewHolder.adapter.notifyItemRangeRemoved(position, 1)
                            // The screen's onAction runs once the last row has been removed.
                            if (viewHolder.scheduleList.size == 0) {
                                viewHolder.screen.onAction()
                            }
                        }
                    }
                } else {
                    // A null error message becomes the text "null" through toString().
                    val errorMsg = commonResponse.error?.message.toString()
                    AppUtils.showErrorMessage(context, null, errorMsg, true)
                }
            }
        }
    }

    /**
     * Set by the constructor, it selects the onChanged branch and how the three slots are cast.
     */
    private enum class Kind { ACTIVE_EVENT_LIST, VIEW_ALL_NAVIGATION }
}
