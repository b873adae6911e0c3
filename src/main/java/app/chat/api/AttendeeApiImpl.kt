/*
 * Picks one of two ApiService calls for an attendee fetch by its type argument. It keeps no state
 * beyond the holder, and it casts holder.i to ApiService on every call.
 */
package app.chat.api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

class AttendeeApiImpl(val holder: ApiServiceHolder) : AttendeeApi {
    override fun fetchAttendees(
        param: Request<AttendeeRequest>,
        type: Int
    ): Single<CommonResponse<AttendeeResponse>> {
        // Type 1 asks for the session attendees
        return if (type == 1) {
            (holder.i as ApiService).getAttendees(param)
        } else {
            (holder.i as ApiService).getPeopleList(param)
        }
    }
}
