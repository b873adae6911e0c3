/*
 * Splits the notification states over three families: NotificationResult for the two successes,
 * State for loading and Result for the failure, so no single family covers a whole fetch.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import notifications.NotificationRepository

/**
 * The notifications: network, or the stored copy when offline.
 */
class NotificationUseCase(val repository: NotificationRepository) {

    sealed class NotificationResult {
        data class Success2(@JvmField val response: CommonResponse<NotificationResponse>) : NotificationResult()
        /**
         * Holds the bare response, where Success2 holds the envelope.
         */
        data class SuccessFromDb(@JvmField val response: NotificationResponse) : NotificationResult()
    }
    sealed class State {
        object Loading : State()
    }
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
