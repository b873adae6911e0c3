package app.meeting

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.MeetingJoinDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import lh.d_2
import lh.k_2

/**
 * Casts activity.i to ApiService, which throws ClassCastException for any other type.
 */
class MeetingJoinDelegate(private val activity: s_2,
                          private val repository: MeetingJoinDao) : MeetingJoinApi {
    override fun getJoinResponse(): d_2<MeetingJoinResponse>  = repository.getJoinResponse()

    override fun joinOrLeave(request: Request<MeetingJoinRequest>, action: String): k_2<CommonResponse<MeetingJoinResponse>> {
        // Only the exact string "MEETING_LEAVE" leaves. Any other action, including empty or
        // misspelled, joins the one-to-one meeting.
        return when(action){
            "MEETING_LEAVE"->{
                (activity.i as ApiService).leaveOneToOneMeeting(request)
            }
            else -> {
                (activity.i as ApiService).joinOneToOneMeeting(request)
            }
        }

    }

    override fun getJoinCount(): k_2<Int> = repository.getJoinCount()

    override fun saveJoin(data: MeetingJoinResponse): d_2<Long>  = repository.saveJoin(data)
}
