/*
 * Drives the astrologer session flow against the signed-in member's stub server data. A shared
 * helper gives the member a wallet of 300 and a stored user form, then opens the listing through
 * the flow launcher and waits for a card with a chat button. It runs the given ask action, submits
 * the form, and builds the session activity from the intent the listing starts. The tests then
 * watch the component's session state holder and the server data. They cover a chat round trip and
 * its end, refused second requests, a session made free by the server config, an audio call joined
 * and ended, and a video call.
 */
package com.zaltedor.astrollogers_listing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedInMember
import com.google.gson.JsonObject
import com.nairshaadi.android.R
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraListingActivity
import com.zaltedor.astrollogers_listing.ui.bottomsheets.InvalidRequestBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.MultipleRequestErrorBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.SelectChannelBottomSheet
import com.zaltedor.astrollogers_listing.ui.user_form_detail.fragment.UserFormDetailFragment
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Once the user form is sent, the server's session starts: its screen waits for the astrologer, the
 * astrologer takes the chat, the member's message goes out over CometChat and the astrologer's reply
 * shows; the member's end ends the session on both sides and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroSessionTest {

    @get:Rule
    val member = SignedInMember()

    /**
     * Loops until the condition holds or 30 seconds of wall time pass, advancing the main looper
     * by 100 ms and sleeping 10 ms each pass. On timeout it returns without failing, so the
     * assertion after it reports the failure.
     */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * A getter, so each use casts the application's component again instead of keeping one in a
     * field.
     */
    private val component get() =
        (org.robolectric.RuntimeEnvironment.getApplication() as AppComponentGetter).appComponent() as AstroListingComponent

    /** Opens the listing, asks the first astrologer for a session by [ask], sends the user form, and opens the session's screen. */
    private fun sendTheFormAndOpenTheSession(ask: (TeldetraListingActivity, View) -> Unit): CommunicationSessionActivity {
        // The server data is edited before the listing opens, so its first sync already sees the
        // balance of 300 and the stored form.
        val data = member.server.data()
        data.`object`("member").addProperty("astro_wallet", 300)
        data.`object`("member").add("astro_user_form", JsonObject().apply {
            mapOf("name" to "Asha Nair", "dob" to "19900305", "tob" to "14:05", "tobKnown" to "Y", "gender" to "female",
                "place" to "Kochi, Kerala, India", "latitude" to "9.9312", "longitude" to "76.2673", "timezone" to "5.5")
                .forEach { (key, value) -> addProperty(key, value) }
        })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        component.teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        val list = listing.findViewById<RecyclerView>(R.id.rv_branolio)
        // Finds the first visible row with a chat button. It is recomputed on each call, because
        // rows appear only after loading.
        val card = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.btn_chat) != null } }
        runUntil { card() != null }
        // The wallet chip shows the stored balance once the listing's sync has stored the server's config too.
        runUntil { listing.findViewById<TextView>(R.id.wallet_chip).text.toString() == "₹300.00" }
        ask(listing, card()!!)
        // No form field is typed. Continue is pressed as soon as the form page has a view, so the
        // submission relies on the astro_user_form stored above.
        runUntil { listing.supportFragmentManager.fragments.any { it is UserFormDetailFragment && it.view != null } }
        listing.supportFragmentManager.fragments.first { it is UserFormDetailFragment }.requireView()
            .findViewById<Button>(R.id.btnContinue).performClick()
        var opened: Intent? = null
        runUntil {
            // Drains all started intents on each pass and keeps the session screen's intent. A
            // pass that finds none sets opened back to null, so the loop continues.
            opened = generateSequence { shadowOf(listing).nextStartedActivity }
                .firstOrNull { it.component?.className == CommunicationSessionActivity::class.java.name }
            opened != null
        }
        // The session screen is built from the listing's own intent, so it receives whatever
        // extras the listing put on it.
        return Robolectric.buildActivity(CommunicationSessionActivity::class.java, opened).setup().visible().get()
    }

    @Test
    fun theSentFormStartsTheChatSessionOverCometChat() {
        val data = member.server.data()
        val screen = sendTheFormAndOpenTheSession { _, card -> card.findViewById<View>(R.id.btn_chat).performClick() }
        val states = component.sessionStateHolder()
        // Waits for both the chat state and the send button, since either can be reached before
        // the other.
        runUntil { states.sessionState is SessionState.SessionStarted.ForChat && screen.findViewById<View>(R.id.send_btn) != null }
        assertEquals("T1001", states.sessionState.teldetraId)
        assertEquals("Acharya Raman Iyer", screen.findViewById<TextView>(R.id.title).text.toString())

        screen.findViewById<EditText>(R.id.text_input_field).setText("Will I travel this year?")
        screen.findViewById<View>(R.id.send_btn).performClick()
        // Re-reads the server's message array on every call, so messages added later by either
        // side are seen.
        val messages = { data.array("cometchat_messages").map { it.asJsonObject } }
        runUntil { messages().any { it["type"].asString == "text" } }
        val sent = messages().first { it["type"].asString == "text" }
        // Pairing sender and receiver checks both ids in one assertion: the member NS1001 sends
        // and the astrologer T1001 receives.
        assertEquals("NS1001" to "T1001", sent["sender"].asString to sent["receiver"].asString)
        assertEquals("Will I travel this year?", sent["text"].asString)

        // The astrologer answers over CometChat.
        data.array("cometchat_messages").add(JsonObject().apply {
            // The new id is one past the array's size before the add, for example 2 when the array
            // held one message.
            addProperty("id", data.array("cometchat_messages").size() + 1)
            addProperty("sender", "T1001")
            addProperty("receiver", "NS1001")
            addProperty("type", "text")
            addProperty("text", "Yes, in the autumn.")
        })
        // Each message is a row of the session's chat (its text and time).
        val shown = { view: View -> (0 until (view as RecyclerView).childCount).map { view.getChildAt(it).findViewById<TextView>(R.id.messageText).text.toString() } }
        // Waits until exactly two rows are shown, the sent message and the reply, before reading
        // their texts.
        runUntil { shown(screen.findViewById(R.id.chat_list)).size == 2 }
        assertEquals(listOf("Will I travel this year?", "Yes, in the autumn."), shown(screen.findViewById(R.id.chat_list)))

        screen.findViewById<View>(R.id.end_session_btn).performClick()
        runUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // Ending the session leaves a session_action message tagged chat_end in the server's
        // message list.
        assertTrue(messages().any { it["type"].asString == "session_action" && it["data"].asJsonObject["tag"].asString == "chat_end" })
    }

    /** While a session runs, asking its astrologer again is an invalid request, and asking another one is a second request. */
    @Test
    fun aRequestWhileTheSessionRunsIsRefused() {
        sendTheFormAndOpenTheSession { _, card -> card.findViewById<View>(R.id.btn_chat).performClick() }
        runUntil { component.sessionStateHolder().sessionState is SessionState.SessionStarted.ForChat }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        component.teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        val list = listing.findViewById<RecyclerView>(R.id.rv_branolio)
        // Returns the chat button of the index-th row that has one. Index 0 is the astrologer
        // asked in the running session, and index 1 is another astrologer.
        val chat = { index: Int -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.btn_chat) != null }[index].findViewById<View>(R.id.btn_chat) }
        // At least two rows must be visible, so that both the current astrologer and a second one
        // can be asked.
        runUntil { list.childCount >= 2 }
        chat(0).performClick()
        // The bottom sheets are found by a tag equal to their class's simple name.
        runUntil { listing.supportFragmentManager.findFragmentByTag(InvalidRequestBottomSheet::class.simpleName) != null }
        assertTrue(listing.supportFragmentManager.findFragmentByTag(InvalidRequestBottomSheet::class.simpleName) is InvalidRequestBottomSheet)
        chat(1).performClick()
        runUntil { listing.supportFragmentManager.findFragmentByTag(MultipleRequestErrorBottomSheet::class.simpleName) != null }
        assertTrue(listing.supportFragmentManager.findFragmentByTag(MultipleRequestErrorBottomSheet::class.simpleName) is MultipleRequestErrorBottomSheet)
    }

    @Test
    fun theServersConfigMakesTheSessionFree() {
        // Set before the flow starts, so the session started afterwards reads the free session
        // type.
        member.server.data().`object`("astro_config").addProperty("session_type", "free")
        val screen = sendTheFormAndOpenTheSession { _, card -> card.findViewById<View>(R.id.btn_chat).performClick() }
        val states = component.sessionStateHolder()
        runUntil { states.sessionState is SessionState.SessionStarted.ForChat }
        assertTrue((states.sessionState as SessionState.SessionStarted.ForChat).isSessionFree)
        runUntil { screen.findViewById<View>(R.id.end_session_btn) != null }
        screen.findViewById<View>(R.id.end_session_btn).performClick()
        runUntil { screen.isFinishing }
    }

    @Test
    fun theSentFormStartsTheAudioCallWhichTheMembersEndEnds() {
        val screen = sendTheFormAndOpenTheSession { listing, card ->
            card.findViewById<View>(R.id.btn_call).performClick()
            // The call button first opens a channel sheet. The ask action waits for that sheet and
            // picks audio.
            runUntil { listing.supportFragmentManager.fragments.any { it is SelectChannelBottomSheet } }
            listing.supportFragmentManager.fragments.first { it is SelectChannelBottomSheet }.requireView()
                .findViewById<View>(R.id.btnAudioCall).performClick()
        }
        val states = component.sessionStateHolder()
        runUntil { states.sessionState is SessionState.SessionStarted.ForAudioCall && screen.findViewById<View>(R.id.end_button_image_view) != null }
        val call = states.sessionState as SessionState.SessionStarted.ForAudioCall
        // Looks up the server's call record whose session_id matches the state's call session id.
        // It is read fresh on each call.
        val placed = { member.server.data().find("cometchat_calls", "session_id", call.callSessionId) }
        // The astrologer, online for audio calls, takes it, and the member joins.
        runUntil { placed()?.getAsJsonArray("participants")?.size() == 2 }
        assertEquals("[\"T1001\",\"NS1001\"]", placed()!!.getAsJsonArray("participants").toString())
        runUntil { screen.findViewById<TextView>(R.id.call_title_text_view).text.isNotEmpty() }
        assertEquals("Acharya Raman Iyer", screen.findViewById<TextView>(R.id.call_title_text_view).text.toString())

        screen.findViewById<View>(R.id.end_button_image_view).performClick()
        runUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // The server marks the call ended separately from the screen finishing, so the test waits
        // for that status on its own.
        runUntil { placed()!!["status"].asString == "ended" }
        assertEquals("ended", placed()!!["status"].asString)
    }

    /** A video call asked of an astrologer online for video starts as a video session. */
    @Test
    fun theSentFormStartsTheVideoCall() {
        // Marks the first astrologer as online for video in the server data before the flow
        // starts. The ask action then picks the video channel.
        member.server.data().array("astrologers")[0].asJsonObject.getAsJsonObject("availability")
            .getAsJsonObject("callStatus").addProperty("video", "online")
        sendTheFormAndOpenTheSession { listing, card ->
            card.findViewById<View>(R.id.btn_call).performClick()
            runUntil { listing.supportFragmentManager.fragments.any { it is SelectChannelBottomSheet } }
            listing.supportFragmentManager.fragments.first { it is SelectChannelBottomSheet }.requireView()
                .findViewById<View>(R.id.btnVideoCall).performClick()
        }
        val states = component.sessionStateHolder()
        runUntil { states.sessionState is SessionState.SessionStarted.ForVideoCall }
        assertEquals(Mode.VIDEO_CALL, (states.sessionState as SessionState.SessionStarted).mode)
    }
}
