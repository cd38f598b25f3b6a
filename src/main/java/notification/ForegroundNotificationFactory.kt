/*
 * Builds a low-priority notification titled with the app name, first registering its channel on
 * Android 8.0 and later; both methods return the same kind of notification.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.nairshaadi.android.R

/** The quiet notification a service shows while it runs in the foreground. */
object ForegroundNotificationFactory {

    @JvmStatic
    fun create(channelId: String, notificationManager: NotificationManager, appContext: Context): Notification {
        // Channels exist only from API 26; below that NotificationCompat ignores the channel id,
        // and the low priority set on the builder applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id also serves as the name users see in settings.
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(appContext.getString(R.string.app_name))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    /**
     * Gives the same result as create, under a second name.
     */
    @JvmStatic
    fun createNotification(channelId: String, notificationManager: NotificationManager, appContext: Context): Notification =
        create(channelId, notificationManager, appContext)
}
