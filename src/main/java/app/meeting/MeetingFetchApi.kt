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

    /**
     * Empties the stored meetings on the io scheduler; the caller does not wait for it.
     */
    fun clearMeetings()

    fun updateMeetings(request: Request<MeetingRequest>?): Single<CommonResponse<MeetingResponse>>

    /**
     * The stored meetings, wrapped like a network reply.
     */
    fun getMeetings(): Maybe<CommonResponse<MeetingResponse>>
}
