package app.db

import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the MeetingJoin table: each row holds one response as JSON, newest by id.
 */
interface MeetingJoinDao {

    fun saveJoin(value: MeetingJoinResponse): Maybe<Long>

    fun getJoinResponse(): Maybe<MeetingJoinResponse>

    fun getJoinCount(): Single<Int>
}
