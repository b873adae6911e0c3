/*
 * Declares the meeting-join result families without building any of them. MeetingJoinResult has
 * two successes over the same envelope and two Throwable failures, MeetingJoinState adds a
 * database success holding the bare response, and Result has only that bare success.
 */
package app.mapping

import app.meeting.MeetingJoinApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse

/**
 * Joining and leaving 1:1 meetings through the meeting-join API.
 */
class MeetingJoinUseCase(val repository: MeetingJoinApi) {

    sealed class MeetingJoinResult {
        object Loading : MeetingJoinResult()
        data class Success(@JvmField val response: CommonResponse<MeetingJoinResponse>) : MeetingJoinResult()
        /**
         * Success and Success2 wrap the same type but are separate classes, so equal payloads in
         * each never compare equal.
         */
        data class Success2(@JvmField val response: CommonResponse<MeetingJoinResponse>) : MeetingJoinResult()
        data class Failure(@JvmField val throwable: Throwable) : MeetingJoinResult()
        data class Error(@JvmField val throwable: Throwable) : MeetingJoinResult()
    }
    sealed class MeetingJoinState {
        object Loading : MeetingJoinState()
        data class Success(@JvmField val response: CommonResponse<MeetingJoinResponse>) : MeetingJoinState()
        data class SuccessFromDb(@JvmField val response: MeetingJoinResponse) : MeetingJoinState()
        data class Failure(@JvmField val throwable: Throwable) : MeetingJoinState()
    }
    sealed class Result {
        data class Success(@JvmField val response: MeetingJoinResponse) : Result()
    }
}
