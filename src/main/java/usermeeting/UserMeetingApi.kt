package usermeeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.Single

/**
 * UserMeetingApi sends a user meeting
 */
interface UserMeetingApi {
    /**
     * Sends the user meeting request payload for the given user
     * @param userId the user the meeting belongs to
     * @param requestPayload the payload to send
     */
    fun postUserMeeting(userId: String, requestPayload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>>
}
