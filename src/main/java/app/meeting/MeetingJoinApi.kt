/*
 * Declares the join calls: a network join or leave, plus reading, counting and saving the stored
 * join reply.
 */
package app.meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface MeetingJoinApi {
    fun getJoinResponse(): Maybe<MeetingJoinResponse>
    /**
     * MeetingJoinDelegate treats every action except MEETING_LEAVE as a join.
     */
    fun joinOrLeave(request: Request<MeetingJoinRequest>,action: String): Single<CommonResponse<MeetingJoinResponse>>
    fun getJoinCount(): Single<Int>
    fun saveJoin(data: MeetingJoinResponse): Maybe<Long>
}
