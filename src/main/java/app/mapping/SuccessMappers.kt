/*
 * A shared RxJava Function that puts each meeting-details response, unchanged, into the success
 * case so later steps can match results by type.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.functions.Function

/**
 * Wraps a meeting's details as UserMeetings.UserMeetingResult.UserMeetingSuccess.
 */
object SuccessMappers {
    @JvmField
    val toMeetingResult = Function<CommonResponse<UserMeetingResponse>, UserMeetings.UserMeetingResult> {
        UserMeetings.UserMeetingResult.UserMeetingSuccess(it)
    }
}
