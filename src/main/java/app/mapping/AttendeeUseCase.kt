package app.mapping

import app.chat.api.AttendeeApi
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse

/**
 * The attendees of a session or of the event through the attendee API.
 */
class AttendeeUseCase(val repository: AttendeeApi) {

    sealed class State {
        object Loading : State()
        data class Loaded(@JvmField val attendeeResponse: CommonResponse<AttendeeResponse>) : State()
        data class Failed(@JvmField val error: Throwable) : State()
    }
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<AttendeeResponse>) : Result()
    }
}
