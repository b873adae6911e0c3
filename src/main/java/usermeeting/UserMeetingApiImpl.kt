package usermeeting

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.Single

/**
 * Implements UserMeetingApi by passing the user id and payload to the API service reached through
 * the holder.
 */
class UserMeetingApiImpl(private val host: ApiServiceHolder) : UserMeetingApi {

    override fun postUserMeeting(userId: String, requestPayload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>> {
        // postUserMeeting calls getUserMeeting. The cast throws ClassCastException when host.i is
        // not an ApiService.
        return (host.i as ApiService).getUserMeeting(userId, requestPayload)
    }

}
