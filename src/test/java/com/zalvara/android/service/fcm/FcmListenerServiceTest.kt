/*
 * Starts a stub server and signs in before each test. Pushes are fed in as RemoteMessage bundles
 * and checked through the NotificationManager. The token test checks both the preference flag and
 * the token the server stored. The dismissal test posts two pushes of the same type, cancels one,
 * fires its delete intent, and expects none to remain.
 */
package com.zalvara.android.service.fcm

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import app.start.idleUntil
import app.start.signIn
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/** The app's FCM service: a push is shown through the notification worker (dismissing one clears its kind), a new token reaches the member's account. */
@RunWith(RobolectricTestRunner::class)
class FcmListenerServiceTest {

    private lateinit var server: StubServer
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use builds and creates a new service; the dismissal loop gets a separate
     * instance per push.
     */
    private val service get() = Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get()

    @Before
    fun signInToServer() {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun receivedPushIsShown() {
        val push = Bundle().apply {
            putString("type", "EOI"); putString("title", "Anu sent you an interest")
            putString("message", "See her profile"); putString("channel_id", "interests")
        }
        service.onMessageReceived(RemoteMessage(push))
        val shown = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        // The notification appears after onMessageReceived returns, so the test polls.
        idleUntil { shown().isNotEmpty() }
        assertEquals("Anu sent you an interest", shown().first().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun newTokenIsRegisteredForTheMember() {
        service.onNewToken("fcm-token-1")
        val member = { server.data().`object`("member") }
        // Polled because the token reaches the server after onNewToken returns.
        idleUntil { AppPreferenceHelper.getInstance(context).isTokenSendOnServer }
        assertTrue(AppPreferenceHelper.getInstance(context).isTokenSendOnServer)
        assertEquals("fcm-token-1", member()["fcm_token"].asString)
    }

    @Test
    fun dismissedPushClearsTheOthersOfItsKind() {
        for (name in listOf("Anu", "Meera")) service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "EOI"); putString("title", "$name sent you an interest"); putString("channel_id", "interests")
        }))
        val manager = context.getSystemService(NotificationManager::class.java)
        idleUntil { manager.activeNotifications.size == 2 }
        val dismissed = manager.activeNotifications.first()
        // Cancelling does not fire the delete intent, so the test sends it by hand, as a
        // swipe-away would.
        manager.cancel(dismissed.tag, dismissed.id)
        dismissed.notification.deleteIntent.send()
        // The other notification of the same type must be removed as well.
        idleUntil { manager.activeNotifications.isEmpty() }
        assertTrue(manager.activeNotifications.isEmpty())
    }
}
