/*
 * Holds a UserMeetingApi and declares the meeting result states: Empty, UserMeetingSuccess with
 * the CommonResponse envelope, or UserMeetingFailure with the error. The @JvmField fields are read
 * directly from Java.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import usermeeting.UserMeetingApi

class UserMeetings(val userMeetingApi: UserMeetingApi) {

    sealed class UserMeetingResult {
        object UserMeetingEmpty : UserMeetingResult()
        data class UserMeetingSuccess(@JvmField val response: CommonResponse<UserMeetingResponse>) :
            UserMeetingResult()

        data class UserMeetingFailure(@JvmField val throwable: Throwable) : UserMeetingResult()
    }
}
