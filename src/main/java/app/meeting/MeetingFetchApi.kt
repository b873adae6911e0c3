package app.meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import lh.d_2
import lh.k_2

/**
 * Mostly local store calls. fetchMeetings is the only one that takes a request.
 */
interface MeetingFetchApi {
    fun fetchMeetingCount(): k_2<Int>

    fun getMeeting(): d_2<MeetingResponse>

    fun fetchMeetings(request: Request<MeetingRequest>): k_2<CommonResponse<MeetingResponse>>

    fun saveMeeting(data: MeetingResponse): d_2<Long>
}
