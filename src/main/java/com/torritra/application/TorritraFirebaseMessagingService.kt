/*
 * Handles the two Firebase Cloud Messaging callbacks. A new token is written to SessionPrefs under
 * "DeviceToken", and each incoming message becomes a notification built from its notification
 * block or, failing that, its data payload. One id derived from the message serves as both the
 * PendingIntent request code and the notification id, which keeps each notification paired with
 * its own tap intent.
 */
package com.torritra.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util.SessionPrefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.ViewAllNavigationActivity

/**
 * The app's Firebase Cloud Messaging service: keeps the device token that the log-in, sign-up and
 * code requests send, and shows each push as a notification whose tap opens
 * ViewAllNavigationActivity on the push's CONTEXT, CONTEXT_ID, ID and event_id.
 */
class TorritraFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // If getInstance returns null, the token is dropped without any error.
        SessionPrefs.getInstance(applicationContext)?.putString("DeviceToken", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val intent = Intent(this, ViewAllNavigationActivity::class.java)
        intent.putExtra("camefrom", "TorritraFirebaseMessagingService")
        // Keys absent from the data map add no extra, so the activity sees only the keys the push
        // carried.
        for (key in listOf("CONTEXT", "CONTEXT_ID", "ID", "event_id")) {
            data[key]?.let { intent.putExtra(key, it) }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // One notification, and one tap intent, per message.
        val id = (message.messageId ?: "${message.sentTime}").hashCode()
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val tap = PendingIntent.getActivity(this, id, intent, flags)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so calling this on every
            // message is harmless. The app name serves as both the channel id and its visible
            // name.
            manager.createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.ic_bell)
            .setContentTitle(message.notification?.title ?: data["title"])
            .setContentText(message.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
        manager.notify(id, notification)
    }
}
