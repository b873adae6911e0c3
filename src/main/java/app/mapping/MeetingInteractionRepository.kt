/*
 * Turns one answer to a meeting request into a stream of result values and declares the three
 * result families that the meeting streams use. updateSetMeeting converts the API's Single to an
 * Observable and maps the reply to Success. Through onErrorReturn, a failure becomes a Failure
 * value, so the stream completes normally instead of signalling onError, and startWith puts
 * Loading ahead of either outcome.
 */
package app.mapping

import app.meeting.MeetingInteractionApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Observable

/**
 * Meeting requests and answers through the meeting API.
 */
class MeetingInteractionRepository(val repository: MeetingInteractionApi) {

    /**
     * Sends the answer to a meeting request and wraps the reply as Loading, then Success or Failure.
     */
    fun updateSetMeeting(request: Request<MeetingInteractionRequest>): Observable<MeetingInteractionResult> =
        repository.submitInteraction(request).toObservable()
            .map<MeetingInteractionResult> { MeetingInteractionResult.Success(it) }
            .onErrorReturn { MeetingInteractionResult.Failure(it) }
            .startWith(MeetingInteractionResult.Loading)

    /**
     * Abstract rather than sealed, so a Kotlin when over it needs an else branch; updateSetMeeting
     * builds Loading, Success and Failure, never Success2.
     */
    abstract class MeetingInteractionResult {
        object Loading : MeetingInteractionResult()
        data class Success(@JvmField val data: CommonResponse<ListSchedule>) : MeetingInteractionResult()
        data class Success2(@JvmField val data: CommonResponse<SetMeetingResponse>) : MeetingInteractionResult()
        data class Failure(@JvmField val throwable: Throwable) : MeetingInteractionResult()
    }
    sealed class MeetingInteractionResult2 {
        object Loading : MeetingInteractionResult2()
        data class Success2(@JvmField val response: CommonResponse<SetMeetingResponse>) : MeetingInteractionResult2()
        data class Error(@JvmField val throwable: Throwable) : MeetingInteractionResult2()
    }
    sealed class MeetingInteractionState {
        object Loading : MeetingInteractionState()
        /**
         * ReactionResponseMappers kind 6 builds this Success from a response.
         */
        data class Success(@JvmField val response: CommonResponse<CheckLocationResponse>) : MeetingInteractionState()
        data class Failure(@JvmField val throwable: Throwable) : MeetingInteractionState()
    }
}
