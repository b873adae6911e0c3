package notifications

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import lh.d_2
import lh.k_2

/**
 * The implementation sends listing and marking-read to the remote API, and observing, the unread
 * count and saving to the local store.
 */
interface NotificationRepository {

    fun sendRequest(requestBody: Request<Any>): k_2<CommonResponse<Any>>

    fun observeNotifications(): d_2<NotificationResponse>

    fun getUnreadCount(): k_2<Int>

    fun saveNotification(notificationResponse: NotificationResponse): d_2<Long>

    fun fetchNotifications(
        notificationRequest: Request<NotificationRequest>
    ): k_2<CommonResponse<NotificationResponse>>
}
