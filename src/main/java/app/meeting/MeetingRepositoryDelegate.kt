package app.meeting

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.MeetingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import lh.d_2
import lh.k_2

/**
 * Every call except fetchMeetings goes to MeetingDao. fetchMeetings casts activity.i to ApiService
 * and throws ClassCastException for any other type.
 */
class MeetingRepositoryDelegate(private val activity: s_2,
                                private val repository: MeetingDao) : MeetingFetchApi {
    override fun fetchMeetingCount(): k_2<Int> = repository.fetchMeetingCount()
    override fun getMeeting(): d_2<MeetingResponse> = repository.getMeeting()

    override fun fetchMeetings(request: Request<MeetingRequest>): k_2<CommonResponse<MeetingResponse>> =
            (activity.i as ApiService).getUserMeetings(request)

    override fun saveMeeting(data: MeetingResponse): d_2<Long> = repository.saveMeeting(data)
}
