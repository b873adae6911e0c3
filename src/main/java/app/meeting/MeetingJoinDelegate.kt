/*
 * Implements MeetingJoinApi by sending join and leave requests to ApiService and by reading or
 * writing the join reply through MeetingJoinDao. Each stream is returned unchanged.
 */
package app.meeting

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.MeetingJoinDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * ApiService is cast from the holder on each network call.
 */
class MeetingJoinDelegate(private val activity: ApiServiceHolder,
                          private val repository: MeetingJoinDao) : MeetingJoinApi {
    override fun getJoinResponse(): Maybe<MeetingJoinResponse>  = repository.getJoinResponse()

    override fun joinOrLeave(request: Request<MeetingJoinRequest>, action: String): Single<CommonResponse<MeetingJoinResponse>> {
        // Only the exact string MEETING_LEAVE calls leaveOneToOne. Any other action, including an
        // empty or misspelled one, calls joinOneToOne with the same request.
        return when(action){
            "MEETING_LEAVE"->{
                (activity.i as ApiService).leaveOneToOne(request)
            }
            else -> {
                (activity.i as ApiService).joinOneToOne(request)
            }
        }

    }

    override fun getJoinCount(): Single<Int> = repository.getJoinCount()

    override fun saveJoin(data: MeetingJoinResponse): Maybe<Long>  = repository.saveJoin(data)
}
