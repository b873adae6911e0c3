/*
 * Declares the meeting interaction calls that MeetingDelegate implements: checking a location,
 * fetching or submitting the schedule, setting a meeting and counting meetings. Each call takes a
 * Request wrapper, except setMeeting, which also takes a string, and countMeetings, which takes
 * two strings.
 */
package app.meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Every call except countMeetings returns Single. countMeetings returns Maybe, and MeetingDelegate
 * serves it from MeetingDao.
 */
interface MeetingInteractionApi {
    fun checkLocation(request: Request<SetMeetingResponse>): Single<CommonResponse<CheckLocationResponse>>
    fun fetchInteractionSchedule(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>
    fun setMeeting(value: String, request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>>
    /**
     * The two strings go unchanged to MeetingDao.countMeetings.
     */
    fun countMeetings(firstValue: String, secondValue: String): Maybe<Int>
    fun submitInteraction(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>
}
