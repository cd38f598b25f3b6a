/*
 * Turns the notification part of an incoming FCM message into a system notification. It does this
 * only when the app may notify, using the sender's channel or a shared default.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/** Shows the notification part of an FCM message (its title and body), when it has one. */
class NotificationHelper @Inject constructor() {

    fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage) {
        // Data-only messages have no notification part and are left alone.
        val notification = remoteMessage.notification ?: return
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        // Messages without a channel all go to one default channel, whose id is also its name.
        val channelId = notification.channelId ?: "Notifications"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        }
        try {
            // The id is the hash of the message id, else of the title. A repeated id replaces the
            // shown notification, and a null title with no message id hashes to 0.
            manager.notify(
                (remoteMessage.messageId ?: notification.title).hashCode(),
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(notification.title)
                    .setContentText(notification.body)
                    .setAutoCancel(true)
                    .build()
            )
        } catch (e: SecurityException) {
            // A SecurityException from posting is printed and the notification is dropped.
            e.printStackTrace()
        }
    }
}
