package notifications

import android.app.NotificationManager
import android.content.Context

/**
 * The app's notifications on the device, by kind: the notification group is the kind ("EOI",
 * "ACC", "REM", "MEET", "MEET_VOICE" ...).
 */
class NotificationRepository(private val context: Context) {

    /** Removes the shown notifications of this kind, once the member has acted on one. */
    fun deleteNotifications(type: String) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.activeNotifications
            .filter { it.notification.group == type }
            .forEach { manager.cancel(it.tag, it.id) }
    }
}
