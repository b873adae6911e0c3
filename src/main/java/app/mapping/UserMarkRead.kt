/*
 * Declares the mark-read result states: Empty, Success with a CommonResponse whose payload is
 * typed Any, so callers must cast it, or Failure with the error.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import notifications.NotificationRepository

class UserMarkRead(val userMarkReadApi: NotificationRepository) {
    sealed class UserMarkReadResult {
        object UserMarkReadEmpty : UserMarkReadResult()
        data class Success(val userMarkReadResponse: CommonResponse<Any>) : UserMarkReadResult()
        data class Failure(val throwable: Throwable) : UserMarkReadResult()
    }
}
