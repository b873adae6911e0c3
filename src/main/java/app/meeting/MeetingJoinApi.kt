package app.meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import lh.d_2
import lh.k_2

/**
 * Locally stored join data, plus joinOrLeave, whose action string chooses the call.
 */
interface MeetingJoinApi {
    fun getJoinResponse(): d_2<MeetingJoinResponse>
    fun joinOrLeave(request: Request<MeetingJoinRequest>,action: String): k_2<CommonResponse<MeetingJoinResponse>>
    fun getJoinCount(): k_2<Int>
    fun saveJoin(data: MeetingJoinResponse): d_2<Long>
}
