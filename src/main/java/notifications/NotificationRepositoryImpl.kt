/*
 * Meets the notification contract by passing each call straight through. sendRequest goes to
 * ApiService.markReadAppNotifications, fetchNotifications goes to getAppNotifications, and the
 * stored-notification calls go to NotificationLocalStore. No caching, threading or error handling
 * is added, so callers get the Rx sources exactly as those calls build them.
 */
package notifications

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.NotificationLocalStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import io.reactivex.Maybe
import io.reactivex.Single

class NotificationRepositoryImpl(
    private val apiProvider: ApiServiceHolder,
    private val store: NotificationLocalStore
) : NotificationRepository {

    override fun sendRequest(requestBody: Request<Any>): Single<CommonResponse<Any>> {
        // The holder's value is cast to ApiService on every call. If it holds any other type, the
        // cast throws ClassCastException when this method runs.
        return (apiProvider.i as ApiService).markReadAppNotifications(requestBody)
    }

    override fun observeNotifications(): Maybe<NotificationResponse> {
        return store.observeNotifications()
    }

    override fun getUnreadCount(): Single<Int> {
        return store.getUnreadCount()
    }

    override fun saveNotification(notificationResponse: NotificationResponse): Maybe<Long> {
        return store.saveNotification(notificationResponse)
    }

    /**
     * Unlike the other local calls this returns nothing, so callers get no signal of completion or
     * failure from it.
     */
    override fun clearSavedNotifications() {
        store.clearNotifications()
    }

    override fun fetchNotifications(
        notificationRequest: Request<NotificationRequest>
    ): Single<CommonResponse<NotificationResponse>> {
        return (apiProvider.i as ApiService).getAppNotifications(notificationRequest)
    }
}
