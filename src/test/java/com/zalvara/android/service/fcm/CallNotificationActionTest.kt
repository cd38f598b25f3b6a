/*
 * Each test starts a stub server, stores a member ID and token in preferences, and drives the
 * notification receiver directly. An Accept intent should start the video call screen with
 * parcelled call details. A Reject intent is used only so the receiver's meet manager can be read.
 * The tests then use that manager's repository to fetch the calling token, save a call, and try
 * signing up with a stale token. waitFor idles the main looper between polls so that posted work
 * can run.
 */
package com.zalvara.android.service.fcm

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.nairshaadi.android.R
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.ZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.cometChat.ZalvaraCometQuasaRelManager
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * A meet call's notification, as the app's graph joins it: accepting opens the call screen with the
 * call's details, and the meet manager signs the member up for calling on the server.
 */
@RunWith(RobolectricTestRunner::class)
class CallNotificationActionTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        // The third test later overwrites abcToken with a stale value.
        AppPreferenceHelper(app).apply { memberId = "NS1001"; abcToken = "abc-NS1001" }
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Returns the first non-null value, or null after ten seconds; each pass runs queued
     * main-looper work, checks, then sleeps 20 ms.
     */
    private fun <T : Any> waitFor(what: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun acceptedVideoCallOpensTheCallScreen() {
        CallNotificationAction().onReceive(app, Intent("Accept").putExtra("sessionId", "s1").putExtra("uid", "ns2002").putExtra("type", "video"))

        // checkNotNull fails with IllegalStateException if nothing started within the wait.
        val started = checkNotNull(waitFor { shadowOf(app).nextStartedActivity })
        assertEquals(VideoCallActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        val details = started.getParcelableExtra<CallDetails>("call_details")!!
        assertEquals("s1", details.sessionId)
        // The uid arrives lowercase and is expected back uppercased as the opposite member.
        assertEquals("NS2002", details.oppositeMemberId)
        assertEquals(CallType.Video, details.callType)
        val screen = Robolectric.buildActivity(VideoCallActivity::class.java, started).setup().get()
        assertEquals("NS2002", screen.findViewById<TextView>(R.id.tvCallerName).text.toString())
    }

    @Test
    fun startingMeetsSignsTheMemberUpForCalling() {
        val receiver = CallNotificationAction()
        // Reject carries no extras; it is sent only so that zalvaraMeetManager can be read
        // afterwards.
        receiver.onReceive(app, Intent("Reject"))
        val manager = receiver.zalvaraMeetManager as ZalvaraCometQuasaRelManager

        manager.initialize()

        // The token is not yet available when initialize returns, so the test waits before
        // comparing it with the server's meet_token.
        assertNotNull(waitFor { manager.zalvaraMeetRepo.getCometChatToken() })
        assertEquals(server.data().`object`("member").get("meet_token").asString, manager.zalvaraMeetRepo.getCometChatToken())
        // A finished voice call; the server side checks only the duration passed with it, 30.
        val call = CallDetails("s1", "NS2002", "NS2002", null, CallState.ENDED, false, true, CallType.Voice, CallContext.ZalvaraMeet)
        assertEquals(Status.SUCCESS, runBlocking { manager.zalvaraMeetRepo.saveCallDetails(call, "30", EventJourney()) }.status)
        // single() also fails unless exactly one meets record exists.
        assertEquals("30", server.data().array("meets").single().asJsonObject.get("duration").asString)
    }

    @Test
    fun signUpWithAnotherSessionIsRefused() = runBlocking {
        // Set before the receiver runs, so the repository built below sees the stale token.
        AppPreferenceHelper(app).abcToken = "stale"
        val receiver = CallNotificationAction().also { it.onReceive(app, Intent("Reject")) }
        val repo = (receiver.zalvaraMeetManager as ZalvaraCometQuasaRelManager).zalvaraMeetRepo as ZalvaraMeetRepo

        // The refusal is reported through the answer's status, not an exception, and no calling
        // token may be left.
        val answer: Resource<String> = repo.signUpWithZalvaraCalling(null)

        assertEquals(Status.UNSUCCESSFUL, answer.status)
        assertFalse(repo.isCometChatTokenAvailable())
    }
}
