package com.zalvara.android.feature.matches_stack

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.callbacks3.ActionListener
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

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
        idleUntil { names() == members }
        assertEquals(members, names())
    }

    @Test
    fun myMatchesStackCardsShowTheMatches() {
        val activity = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { fragments(activity).any { it is ProfileListContainerFragment } }
        (fragments(activity).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(3)
        idleUntil { fragments(activity).any { it is MatchesSwitcherFragment && it.isResumed } }
        // The listing's switch to the stack.
        (fragments(activity).first { it is MatchesSwitcherFragment } as ActionListener).execute()
        val names = { views(activity.window.decorView).filterIsInstance<StackProfileCardView>().mapNotNull { runCatching { it.currentProfile.basic.displayName }.getOrNull() }.toSet() }
        idleUntil { names() == members }
        assertEquals(members, names())
    }

}
