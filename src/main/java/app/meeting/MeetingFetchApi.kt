package app.meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Mostly local store calls. fetchMeetings is the only one that takes a request.
 */
interface MeetingFetchApi {
    fun fetchMeetingCount(): Single<Int>

    fun getMeeting(): Maybe<MeetingResponse>

    fun fetchMeetings(request: Request<MeetingRequest>): Single<CommonResponse<MeetingResponse>>

    fun saveMeeting(data: MeetingResponse): Maybe<Long>
}
