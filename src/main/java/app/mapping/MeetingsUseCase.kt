/*
 * Declares MeetingsResult, the full set of meeting fetch states, and a Result family that holds
 * only a failure.
 */
package app.mapping

import app.meeting.MeetingFetchApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse

/**
 * The user's meetings: network, or the stored copy when offline.
 */
class MeetingsUseCase(val repository: MeetingFetchApi) {

    sealed class MeetingsResult {
        object Loading : MeetingsResult()
        data class Success(@JvmField val response: CommonResponse<MeetingResponse>) : MeetingsResult()
        /**
         * Unlike the other Success2 classes in this package, this one holds the bare
         * MeetingResponse, not the CommonResponse envelope.
         */
        data class Success2(@JvmField val response: MeetingResponse) : MeetingsResult()
        data class Failure(@JvmField val throwable: Throwable) : MeetingsResult()
        data class Error(@JvmField val throwable: Throwable) : MeetingsResult()
    }
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
