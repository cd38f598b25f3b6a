/*
 * Sends push payloads, given as string maps, to the handler and reads what Robolectric's shadow
 * notification manager holds. A payload with a title, a message and a channel is shown once on
 * that channel. Deleting notifications by type removes only those of that type, and a payload with
 * only a type and a tid shows nothing.
 */
package push

import android.app.Notification
import android.app.NotificationManager
import handlers.NotificationHandlerPool
import notifications.NotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the shadow again and sees notifications posted or removed since
     * the last read.
     */
    private val shown get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    private val handler = PushNotificationHandler(NotificationHandlerPool())

    @Test
    fun pushIsShownOnItsChannelAndClearedByItsKind() {
        handler.handle(context, mapOf("type" to "EOI", "title" to "Anu sent you an interest", "message" to "See her profile", "channel_id" to "interests"))

        // single() throws unless exactly one notification was posted.
        val notification = shown.single()
        assertEquals("Anu sent you an interest", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("interests", notification.channelId)

        // Deleting the other type, ACC, leaves the EOI notification in place.
        NotificationRepository(context).deleteNotifications("ACC")
        assertEquals(1, shown.size)
        NotificationRepository(context).deleteNotifications("EOI")
        assertTrue(shown.isEmpty())
    }

    @Test
    fun dataOnlyPushShowsNothing() {
        handler.handle(context, mapOf("type" to "EOI", "tid" to "42"))
        assertTrue(shown.isEmpty())
    }
}
