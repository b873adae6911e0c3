/*
 * Serves the meeting interaction calls. Four of them go straight to ApiService through the holder,
 * and the meeting count is read from MeetingDao. Each method only forwards its arguments and
 * returns the stream unchanged, with no scheduling or mapping.
 */
package app.meeting

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.MeetingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Each network call casts the holder's i to ApiService at call time, so a wrong type fails then
 * with ClassCastException.
 */
class MeetingDelegate(private val activity: ApiServiceHolder,
                      private val repository: MeetingDao) : MeetingInteractionApi {
      override fun checkLocation(request: Request<SetMeetingResponse>): Single<CommonResponse<CheckLocationResponse>>  = (activity.i as ApiService).checkMeetingLocation(request)

    /**
     * The request goes to ApiService.cancelMeetings, and its reply is returned as the schedule.
     */
    override fun fetchInteractionSchedule(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>  = (activity.i as ApiService).cancelMeetings(request)

    override fun setMeeting(value: String, request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>> = (activity.i as ApiService).makeMeeting(value,request)

    override fun countMeetings(firstValue: String, secondValue: String): Maybe<Int> = repository.countMeetings(firstValue,secondValue)

    override fun submitInteraction(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>> = (activity.i as ApiService).acceptMeetings(request)

}
