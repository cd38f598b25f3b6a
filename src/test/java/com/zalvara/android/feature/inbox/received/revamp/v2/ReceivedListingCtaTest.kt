package com.zalvara.android.feature.inbox.received.revamp.v2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.yuyakaido.android.cardstackview.CardStackView
import com.nairshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/** The Requests tab's Received listing on the seed data, where NS2002 (Rahul Menon) sent the member a request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ReceivedListingCtaTest {

    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        val data = Files.createTempDirectory("inbox").toFile()
        File("stubs/server/data").copyRecursively(data)
        server = StubServer.start(0, data)
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /** The stack's switch opens the listing, whose card asks to accept the request; its Accept reaches the server. */
    @Test
    fun receivedRequestIsAcceptedFromTheListingCard() {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        idleUntil { "All Requests (1)" in Launch.visibleTexts(activity) }
        views(activity.window.decorView).first { it.id == R.id.btn_switcher && it.isShown }.performClick()
        idleUntil { "Wants to connect with you" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "Wants to connect with you" in Launch.visibleTexts(activity))

        views(activity.window.decorView).first { it.id == R.id.acceptButton && it.isShown }.performClick()
        val record = { server.data().find("inbox", "memberlogin", "NS2002").get("type").asString }
        idleUntil { record() == "accepted" }
        assertEquals("accepted", record())
    }

    /** The listing card's Decline reaches the server, and the card shows the declined request with its Accept. */
    @Test
    fun receivedRequestIsDeclinedFromTheListingCard() {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        idleUntil { "All Requests (1)" in Launch.visibleTexts(activity) }
        views(activity.window.decorView).first { it.id == R.id.btn_switcher && it.isShown }.performClick()
        idleUntil { "Wants to connect with you" in Launch.visibleTexts(activity) }

        views(activity.window.decorView).first { it.id == R.id.declineButton && it.isShown }.performClick()
        // The card shows the declined scene before the service has the answer, so both are waited for.
        idleUntil { "You declined his invitation." in Launch.visibleTexts(activity) && server.data().find("inbox", "memberlogin", "NS2002").get("type").asString == "deleted" }
        assertTrue(Launch.visibleTexts(activity).toString(), "You declined his invitation." in Launch.visibleTexts(activity))
        assertEquals("deleted", server.data().find("inbox", "memberlogin", "NS2002").get("type").asString)
    }

    /** The listing's "Switch to stack view" row, after its profile, brings the stack back; the round trip works again. */
    @Test
    fun listingSwitchesBackToTheStack() {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        val stackShown = { views(activity.window.decorView).any { it is CardStackView && it.isShown } }
        val switchBack = { views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Switch to stack view" } }
        idleUntil { "All Requests (1)" in Launch.visibleTexts(activity) && stackShown() }
        repeat(2) {
            views(activity.window.decorView).first { it.id == R.id.btn_switcher && it.isShown }.performClick()
            // The row shows with the listing; the card's answer, from its relationship state, can come a moment later.
            idleUntil { switchBack() != null && "Wants to connect with you" in Launch.visibleTexts(activity) }
            assertTrue(Launch.visibleTexts(activity).toString(), "Wants to connect with you" in Launch.visibleTexts(activity) && !stackShown())
            switchBack()!!.performClick()
            idleUntil { stackShown() }
            assertTrue(Launch.visibleTexts(activity).toString(), stackShown() && switchBack() == null)
        }
    }
}
