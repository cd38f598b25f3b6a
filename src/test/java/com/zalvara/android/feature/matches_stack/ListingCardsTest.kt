package com.zalvara.android.feature.matches_stack

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The matches listings' profile cards as the app graph fills them: the featured listing's cards (their name text) and
 * the My Matches stack's cards show the profiles of the profile service (the stand-in server's two members).
 */
@RunWith(RobolectricTestRunner::class)
class ListingCardsTest {

    private lateinit var server: StubServer
    private val members = setOf("Rahul Menon", "Vivek Pillai")

    @Before
    fun signInToServer() {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }

    @Test
    fun featuredListingCardsShowItsProfiles() {
        val activity = Launch.open(Intent(RuntimeEnvironment.getApplication(), MatchesActivity2::class.java).putExtra("profile_type", "featured"))
        val names = { views(activity.window.decorView).filterIsInstance<ProfileCardView2>().flatMap { views(it) }.filter { it.id == R.id.tvName }.map { (it as TextView).text.toString() }.toSet() }
        idleUntil { names() == members + "Arjun Nambiar" }
        assertEquals(members + "Arjun Nambiar", names())
    }

    private fun myMatches(): FragmentActivity {
        val activity = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { fragments(activity).any { it is ProfileListContainerFragment } }
        (fragments(activity).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(3)
        return activity
    }

    private fun shown(activity: FragmentActivity, id: Int) = views(activity.window.decorView).firstOrNull { it.id == id && it.isShown }

    /** My Matches' list switched to the swipe stack by its Switch view; the stack's cards once they show the server's two members. */
    private fun openStack(activity: FragmentActivity = myMatches()): List<StackProfileCardView> {
        // Switched once the list shows its profiles, as a member does.
        idleUntil { shown(activity, R.id.buttonSwitchView) != null && views(activity.window.decorView).any { it is ProfileCardView2 && it.isShown } }
        shown(activity, R.id.buttonSwitchView)!!.performClick()
        val cards = { views(activity.window.decorView).filterIsInstance<StackProfileCardView>() }
        val names = { cards().mapNotNull { runCatching { it.currentProfile.basic.displayName }.getOrNull() }.toSet() }
        idleUntil { names() == members }
        assertEquals(members, names())
        return cards()
    }

    /** The stack's own switch brings the list back, whose Switch view shows the stack again. */
    @Test
    fun myMatchesSwitchesBetweenListAndStack() {
        val activity = myMatches()
        openStack(activity)
        shown(activity, R.id.btnSwitcher)!!.performClick()
        idleUntil { shown(activity, R.id.buttonSwitchView) != null }
        assertEquals(emptyList<View>(), views(activity.window.decorView).filter { it is StackProfileCardView && it.isShown })
        openStack(activity)
    }

    /**
     * A card's connect waits out the undo window (5 s), then goes to the request service as the profile's relationship
     * asks: NS2002, who sent the member a request, is accepted; NS3003 gets the member's request.
     */
    @Test
    fun stackConnectReachesTheServer() {
        val cards = openStack()
        fun connect(profile: String) {
            val card = cards.first { it.currentProfile.id == profile }
            idleUntil { views(card).any { it.id == R.id.connectButton } }
            views(card).first { it.id == R.id.connectButton }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
        connect("NS2002")
        idleUntil { server.data().find("inbox", "memberlogin", "NS2002")["type"].asString == "accepted" }
        assertEquals("accepted", server.data().find("inbox", "memberlogin", "NS2002")["type"].asString)
        connect("NS3003")
        val sent = { server.data().array("relationships").map { it.asJsonObject }.find { it["from"].asString == "NS1001" && it["to"].asString == "NS3003" } }
        idleUntil { sent() != null }
        assertEquals("connect", sent()?.get("action")?.asString)
    }

    /** A premium member's accept on the stack's card of NS2002 is confirmed by the swipe itself and reaches the server. */
    @Test
    fun premiumStackAcceptReachesTheServer() {
        AppPreferenceHelper(RuntimeEnvironment.getApplication()).run { setMemberInfo(memberInfo.apply { premiumStatus = "true" }) }
        val card = openStack().first { it.currentProfile.id == "NS2002" }
        idleUntil { views(card).any { it.id == R.id.connectButton } }
        views(card).first { it.id == R.id.connectButton }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleUntil { server.data().find("inbox", "memberlogin", "NS2002")["type"].asString == "accepted" }
        assertEquals("accepted", server.data().find("inbox", "memberlogin", "NS2002")["type"].asString)
    }

}
