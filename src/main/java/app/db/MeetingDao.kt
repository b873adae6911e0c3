package app.db

import com.torritra.models.meeting.MeetingResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Meeting table: each row holds one response as JSON, newest by id.
 */
interface MeetingDao {

    fun saveMeeting(value: MeetingResponse): Maybe<Long>

    fun getMeeting(): Maybe<MeetingResponse>

    fun fetchMeetingCount(): Single<Int>

    fun deleteMeetings(): Single<Int>

    fun countMeetings(firstValue: String, secondValue: String): Maybe<Int>
}
