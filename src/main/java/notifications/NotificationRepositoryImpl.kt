package notifications

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.NotificationLocalStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import lh.d_2
import lh.k_2

/**
 * Each network call reads the provider's field again and casts it to ApiService. If that field
 * holds any other type, the cast throws ClassCastException when the call is made.
 */
class NotificationRepositoryImpl(
    private val apiProvider: s_2,
    private val store: NotificationLocalStore
) : NotificationRepository {

    /**
     * This passes the body to markNotificationsRead and does nothing else.
     */
    override fun sendRequest(requestBody: Request<Any>): k_2<CommonResponse<Any>> {
        return (apiProvider.i as ApiService).markNotificationsRead(requestBody)
    }

    override fun observeNotifications(): d_2<NotificationResponse> {
        return store.observeNotifications()
    }

    override fun getUnreadCount(): k_2<Int> {
        return store.getUnreadCount()
    }

    override fun saveNotification(notificationResponse: NotificationResponse): d_2<Long> {
        return store.saveNotification(notificationResponse)
    }

    override fun fetchNotifications(
        notificationRequest: Request<NotificationRequest>
    ): k_2<CommonResponse<NotificationResponse>> {
        return (apiProvider.i as ApiService).listNotifications(notificationRequest)
    }
}
