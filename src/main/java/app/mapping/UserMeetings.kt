package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import usermeeting.UserMeetingApi

class UserMeetings(val userMeetingApi: UserMeetingApi) {

    /**
     * Failure keeps the Throwable as data, so errors reach consumers as ordinary states, not
     * exceptions.
     */
    sealed class UserMeetingResult {
        object UserMeetingEmpty : UserMeetingResult()
        data class Success(val userMeetingResponse: CommonResponse<UserMeetingResponse>) :
            UserMeetingResult()

        data class Failure(val throwable: Throwable) : UserMeetingResult()
    }
}
