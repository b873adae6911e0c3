package callbacks

import com.torritra.models.usermeeting.UserMeetingResponse

/** Receives the meeting details fetched by BaseBindingActivity.fetchMeetingDetails. */
interface MeetingCallback {
    fun onMeetingResponse(response: UserMeetingResponse)
}
