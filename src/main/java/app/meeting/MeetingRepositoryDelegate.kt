/*
 * Implements MeetingFetchApi. Network fetches go to ApiService.getUserMeetings, while counting,
 * reading, saving and clearing stored meetings go to MeetingDao. getMeetings gives the stored
 * meeting the same CommonResponse shape that fetchMeetings returns.
 */
package app.meeting

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.MeetingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MeetingRepositoryDelegate(private val activity: ApiServiceHolder,
                                private val repository: MeetingDao) : MeetingFetchApi {
    override fun fetchMeetingCount(): Single<Int> = repository.fetchMeetingCount()
    override fun getMeeting(): Maybe<MeetingResponse> = repository.getMeeting()

    override fun fetchMeetings(request: Request<MeetingRequest>): Single<CommonResponse<MeetingResponse>> =
            (activity.i as ApiService).getUserMeetings(request)

    override fun saveMeeting(data: MeetingResponse): Maybe<Long> = repository.saveMeeting(data)

    override fun clearMeetings() {
        // Failures are only printed and never reach the caller. The returned disposable is
        // dropped.
        repository.deleteMeetings().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }

    /**
     * Uses the same endpoint as fetchMeetings. A null request throws NullPointerException before
     * any network call.
     */
    override fun updateMeetings(request: Request<MeetingRequest>?): Single<CommonResponse<MeetingResponse>> =
            (activity.i as ApiService).getUserMeetings(request!!)

    /**
     * An empty Maybe from the store stays empty, because map runs only on an emitted meeting.
     */
    override fun getMeetings(): Maybe<CommonResponse<MeetingResponse>> =
            repository.getMeeting().map { CommonResponse(success = Success(data = it)) }
}
