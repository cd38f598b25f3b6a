/*
 * Checks push-tap tracking in two ways. End to end, a handled push becomes one shown notification
 * whose content intent is launched; the test then waits for its tid and evt_ref in the server's
 * events array and expects evtptval in the token store. Directly, NotificationTrackingHandler is
 * fed three entry maps with a recording use case, showing which map counts as a push launch.
 */
package app.notification.tracking

import app.start.SignedInMember
import android.app.NotificationManager
import app.di3.TokenStore
import app.notification.usecase.NotificationTrackingUseCase
import com.zalvara.android.data.preference.AppPreferenceHelper
import app.start.Launch
import app.start.idleUntil
import handlers.NotificationHandlerPool
import notificationevent.NotificationTrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushNotificationHandler

/**
 * A tapped push opens the launcher with the push's data; the launch is tracked as opened from a
 * notification (its tid reaches the event collector) and the push's entry point is kept.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTrackingTest {

    @get:Rule
    val member = SignedInMember()
    /**
     * A getter, so it reads the rule's server only once the rule has started it.
     */
    private val server get() = member.server

    @Test
    fun tappedPushIsTrackedAndKeepsItsEntryPoint() {
        val context = RuntimeEnvironment.getApplication()
        PushNotificationHandler(NotificationHandlerPool()).handle(context, mapOf("type" to "EOI",
            "title" to "Anu sent you an interest", "tid" to "T4711", "evt_ref" to "push_eoi", "evtptval" to "cHVzaA=="))
        // single() fails if the handler showed no notification or more than one.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()

        // savedIntent is the intent the pending intent wraps; launching it acts as the tap.
        Launch.open(shadowOf(shown.contentIntent).savedIntent)
        // Read under the data object's lock, because requests may write to it while the test
        // polls.
        val events = { server.data().let { synchronized(it) { it.array("events").toString() } } }
        idleUntil { events().contains("T4711") }

        assertTrue(events(), events().contains("T4711") && events().contains("push_eoi"))
        assertEquals("cHVzaA==", TokenStore.getRawToken())
    }

    @Test
    fun onlyAnIntEntrySourceOfZeroIsAPushLaunch() {
        val sent = mutableListOf<NotificationTrackingEvent>()
        val handler = NotificationTrackingHandler(AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()),
            object : NotificationTrackingUseCase {
                override fun track(event: NotificationTrackingEvent, gcmTracking: Boolean) { sent += event }
            })

        // A string "0" does not count; only an Int 0 is treated as a push launch.
        handler(mapOf("ENTRY_SOURCE" to "0", "tid" to "T1"))
        handler(mapOf("ENTRY_SOURCE" to 1, "tid" to "T2"))
        handler(mapOf("ENTRY_SOURCE" to 0, "tid" to "T3", "type" to "EOI", "amplified" to "yes"))

        val event = sent.single()
        // Only T3 is tracked. Its amplified "yes" still comes out false, and firestoreSync comes
        // out "2".
        assertEquals(listOf("T3", "2", "EOI", false), listOf(event.tid, event.firestoreSync, event.type, event.amplified))
        // None of the maps carries evtptval, so no raw token is stored.
        assertEquals(null, TokenStore.getRawToken())
    }
}
