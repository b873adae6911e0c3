package app.ui

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * Observer of BaseBindingActivity's own requests; kind 0 takes the room leave result (the same
 * userInteractionResponse that endRoom observes), kind 1 the meeting details of
 * fetchMeetingDetails.
 */
class ResponseObserver3(private val activity: BaseBindingActivity<*>, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The room leave result goes to the callback the caller set with setRoomCallback.
                @Suppress("UNCHECKED_CAST")
                activity.roomCallback?.onResult(value as CommonResponse<UserInteractionResponse>?)
            }
            else -> {
                val response = value as CommonResponse<*>? ?: return
                if (response.error == null) {
                    val meeting = response.success?.data as UserMeetingResponse? ?: return
                    activity.meetingCallback?.onMeetingResponse(meeting)
                } else {
                    AppUtils.instance.handleApiError(activity, response.error, response.error?.message)
                }
            }
        }
    }
}
