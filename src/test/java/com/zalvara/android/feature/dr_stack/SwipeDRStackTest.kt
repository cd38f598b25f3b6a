package com.zalvara.android.feature.dr_stack

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.SwipeDRContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The daily recommendations as a swipe stack (the unifying matches paradigm, bucket B on the experiment service):
 * the stack shows today's recommended profiles; a card's Connect sends the request once the undo window has passed,
 * and its Skip moves on without one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SwipeDRStackTest {

    private lateinit var server: StubServer

    @Before
    fun signInWithTheStack() {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        server.data().`object`("experiments").addProperty("unifyingMatchesParadigm", "B")
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }

    private fun requestTo(profile: String) =
        server.data().array("relationships").map { it.asJsonObject }.find { it["from"].asString == "NS1001" && it["to"].asString == profile }

    /**
     * The stack's top card (the last one drawn) is NS2002, who sent the member a request: its Connect accepts it once the
     * undo window has passed. The next card, NS3003, is skipped: it leaves the stack for NS4004 and no request goes to it.
     */
    @Test
    fun stackConnectsAndSkipsTodaysRecommendations() {
        val activity = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { fragments(activity).any { it is SwipeDRContainerFragment } }
        val stack = fragments(activity).first { it is SwipeDRContainerFragment } as SwipeDRContainerFragment
        val top = { views(stack.requireView()).filterIsInstance<StackProfileCardView>().lastOrNull() }
        val topProfile = { top()?.let { runCatching { it.currentProfile.id }.getOrNull() } }
        // A card may show its profile before its buttons: wait for the button as well.
        val shows = { profile: String, button: Int -> topProfile() == profile && views(top()!!).any { it.id == button } }
        idleUntil { shows("NS2002", R.id.connectButton) }

        views(top()!!).first { it.id == R.id.connectButton }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val received = { server.data().find("inbox", "memberlogin", "NS2002")["type"].asString }
        idleUntil { received() == "accepted" }
        assertEquals("accepted", received())

        idleUntil { shows("NS3003", R.id.ignoreButton) }
        views(top()!!).first { it.id == R.id.ignoreButton }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("NS4004", topProfile())
        assertNull(requestTo("NS3003"))
    }
}
