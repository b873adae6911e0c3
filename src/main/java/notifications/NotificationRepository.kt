/*
 * Declares what notification code needs from one source: two network calls that return a
 * CommonResponse in a Single, and local calls that read, count, save and clear a stored
 * NotificationResponse. observeNotifications returns a Maybe, so it can complete without any
 * stored value.
 */
package notifications

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface NotificationRepository {

    fun sendRequest(requestBody: Request<Any>): Single<CommonResponse<Any>>

    fun observeNotifications(): Maybe<NotificationResponse>

    fun getUnreadCount(): Single<Int>

    fun saveNotification(notificationResponse: NotificationResponse): Maybe<Long>

    /** Deletes the stored copy of the notifications, at once. */
    fun clearSavedNotifications()

    fun fetchNotifications(
        notificationRequest: Request<NotificationRequest>
    ): Single<CommonResponse<NotificationResponse>>
}
