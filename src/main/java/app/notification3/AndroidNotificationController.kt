/*
 * Implements NotificationController with two notification handles that are created lazily from the
 * same context on first use. The enabled check goes through NotificationManagerCompat, while
 * cancelling a notification by id goes through the system NotificationManager.
 */
package app.notification3

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class AndroidNotificationController(
    val context: Context
) : NotificationController {

    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    val notificationCompat: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    override fun areNotificationsEnabled(): Boolean = notificationCompat.areNotificationsEnabled()

    override fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }
}
