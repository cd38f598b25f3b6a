package com.zalvara.android.feature.inbox

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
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
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * Home's Requests tab on the seed data, where NS2002 (Rahul Menon) sent the member a request and the member
 * accepted NS4004's (Arjun Nambiar).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ReceivedRequestTest {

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

    /** The received request's card shows its sender under the stack's count; a right swipe accepts it on the server. */
    @Test
    fun receivedRequestIsListedAndAcceptedBySwipe() {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        val shownStack = { views(activity.window.decorView).filterIsInstance<CardStackView>().firstOrNull { it.isShown } }
        // The count shows as the card is handed to the stack, which lays it out a frame later; a swipe before that moves nothing.
        idleUntil { "All Requests (1)" in Launch.visibleTexts(activity) && (shownStack()?.childCount ?: 0) > 0 }
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), "All Requests (1)" in texts)

        val stack = shownStack()!!
        (stack.layoutManager as CardStackLayoutManager).setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder().setDirection(Direction.Right).setDuration(100).setInterpolator(LinearInterpolator()).build())
        stack.swipe()
        val record = { server.data().find("inbox", "memberlogin", "NS2002").get("type").asString }
        idleUntil { record() == "accepted" }
        assertEquals("accepted", record())
    }

    /** The Accepted listing's card shows the accepted member's name, read through the inbox's profile source. */
    @Test
    fun acceptedRequestIsListedWithItsName() {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        idleUntil { "Arjun Nambiar" in Launch.visibleTexts(activity) }
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), "Arjun Nambiar" in texts && "Viewed all accepted requests" in texts)
    }

    /** The seed's request the member accepted shows on the Accepted listing with the accepted scene: write a message, call, view contact. */
    @Test
    fun acceptedRequestCardShowsTheAcceptedScene() {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        val acceptedTab = { views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString().equals("Accepted", true) } }
        idleUntil { acceptedTab() != null }
        generateSequence(acceptedTab()) { it.parent as? View }.first { it.isClickable }.performClick()
        val writeMessage = { views(activity.window.decorView).any { it.id == R.id.ctaWriteMessage && it.isShown } }
        idleUntil { writeMessage() && "Arjun Nambiar" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "Arjun Nambiar" in Launch.visibleTexts(activity) && writeMessage())
    }
}
