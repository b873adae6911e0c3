package app.meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import lh.d_2
import lh.k_2

/**
 * Every call except countMeetings returns k_2. countMeetings returns d_2, and MeetingDelegate
 * serves it from MeetingDao.
 */
interface MeetingInteractionApi {
    fun checkLocation(request: Request<SetMeetingResponse>): k_2<CommonResponse<CheckLocationResponse>>
    fun fetchInteractionSchedule(request: Request<MeetingInteractionRequest>): k_2<CommonResponse<ListSchedule>>
    fun setMeeting(value: String, request: Request<SetMeetingResponse>): k_2<CommonResponse<SetMeetingResponse>>
    fun countMeetings(firstValue: String, secondValue: String): d_2<Int>
    fun submitInteraction(request: Request<MeetingInteractionRequest>): k_2<CommonResponse<ListSchedule>>
}
