/*
 * Contract for fetching attendees as an RxJava Single, where an integer type selects which backend
 * call the implementation makes.
 */
package app.chat.api

import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface AttendeeApi {
    fun fetchAttendees(
        param: Request<AttendeeRequest>,
        type: Int
    ): Single<CommonResponse<AttendeeResponse>>
}
