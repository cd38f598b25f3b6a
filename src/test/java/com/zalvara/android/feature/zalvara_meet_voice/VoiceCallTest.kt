/*
 * Runs two call flows against the SignedInMember rule's stub server. The first sends an Accept
 * intent for an audio call straight to the notification receiver, finds the voice call screen
 * among the started intents, and ends the call. It then waits for one meets record and opens the
 * caller's chat to find the call line. The second opens home on panel 10 and then the chat,
 * triggers the voice call menu item once it is visible, checks the call record the server
 * received, and waits for that record's status to become ended.
 */
package com.zalvara.android.feature.zalvara_meet_voice

import android.content.Intent
import android.widget.TextView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.service.fcm.CallNotificationAction
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A voice call accepted from its notification opens the call screen; ending it ends the call, which is saved to the meets and its chat. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun acceptedVoiceCallStartsAndEnds() {
        val app = RuntimeEnvironment.getApplication()
        // The uid is lowercase here, while the chat and the checks use the uppercase ID.
        CallNotificationAction().onReceive(app, Intent("Accept").putExtra("sessionId", "call-1").putExtra("uid", "ns2002").putExtra("type", "audio"))
        var started: Intent? = null
        // Polls because the voice call screen may be queued behind other intents or started later;
        // each pass uses up the intents it reads.
        idleUntil {
            started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == VoiceCallActivity::class.java.name }
            started != null
        }
        val call = Launch.open(started!!)
        val status = call.findViewById<TextView>(R.id.tvCallStatus)
        idleUntil { status.text == "Incoming" }
        assertEquals("Incoming", status.text)
        call.findViewById<android.view.View>(R.id.btn_end_call).performClick()
        idleUntil { call.isFinishing }
        val meets = { member.server.data().array("meets") }
        idleUntil { meets().size() == 1 }
        assertEquals(1, meets().size())
        // The ended call is a message of the chat with its caller: his call, which the member missed.
        val chat = Launch.open(Intent(app, PrivateChatActivity::class.java).putExtra("memberlogin", "NS2002").putExtra("display_name", "Rahul Menon"))
        val missed = { chat.findViewById<TextView>(R.id.tvCallDetail) }
        idleUntil { missed() != null }
        // Both values are compared in one list, so a failure shows the name and the AT prefix
        // check together.
        assertEquals(listOf("Rahul Menon", true), listOf(chat.findViewById<TextView>(R.id.tvName).text, missed().text.startsWith("AT ")))
    }

    /** A chat with a profile who takes calls offers the voice call, which rings him through the calling SDK; ending it ends the call. */
    @Test
    fun chatPlacesAVoiceCall() {
        val app = RuntimeEnvironment.getApplication()
        val home = Launch.open(Intent(app, MainActivity::class.java).putExtra("landing_panel", 10))
        idleUntil { "Rahul Menon" in Launch.visibleTexts(home) }
        val chat = Launch.open(Intent(app, PrivateChatActivity::class.java).putExtra("memberlogin", "NS2002"))
        val call = { shadowOf(chat).optionsMenu?.findItem(R.id.menu_voice_call_online) }
        // The item becomes visible only after the chat has loaded, so the test waits before
        // triggering it.
        idleUntil { call()?.isVisible == true }
        // Invokes the item as a menu click would; flags of 0 add nothing.
        shadowOf(chat).optionsMenu.performIdentifierAction(R.id.menu_voice_call_online, 0)
        var started: Intent? = null
        idleUntil {
            started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == VoiceCallActivity::class.java.name }
            started != null
        }
        val placed = member.server.data().array("cometchat_calls").last().asJsonObject
        assertEquals(listOf("ns2002", "audio"), listOf(placed["receiver"].asString, placed["type"].asString))
        val screen = Launch.open(started!!)
        idleUntil { screen.findViewById<TextView>(R.id.tvCallerName).text == "Rahul Menon" }
        assertEquals("Rahul Menon", screen.findViewById<TextView>(R.id.tvCallerName).text)
        screen.findViewById<android.view.View>(R.id.btn_end_call).performClick()
        // Looks the call up by the session ID the server stored, so another record in the array
        // cannot satisfy the wait.
        val status = { member.server.data().find("cometchat_calls", "session_id", placed["session_id"].asString)["status"].asString }
        idleUntil { status() == "ended" }
        assertEquals("ended", status())
    }
}
