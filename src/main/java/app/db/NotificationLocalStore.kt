package app.db

import com.torritra.models.notification.NotificationResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Notification table: each row holds one response as JSON, newest by id.
 */
interface NotificationLocalStore {

    fun saveNotification(value: NotificationResponse): Maybe<Long>

    fun observeNotifications(): Maybe<NotificationResponse>

    fun getUnreadCount(): Single<Int>

    /** Deletes every stored notification response. */
    fun clearNotifications()
}
