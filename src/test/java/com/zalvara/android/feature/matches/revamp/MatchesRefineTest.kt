package com.zalvara.android.feature.matches.revamp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.ZalvaraUtils
import listing.NoEditConnectAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A matches listing's refine: My Matches' refine row, and the filter button of My Matches switched to the stack, open the
 * refine screens on the listing's search key; a city only one listed profile has, applied, closes them with 123 and the
 * listing (or the stack) shows that profile alone.
 */
@RunWith(RobolectricTestRunner::class)
class MatchesRefineTest {

    @get:Rule
    val member = SignedInMember()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun shown(activity: Activity, text: String) =
        views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    private val lastClickTime = ZalvaraUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }

    /** The tap leaves the app's last click at this test's clock, far past where a later test's clock starts. */
    @After
    fun forgetTheTap() = lastClickTime.setLong(null, 0L)

    /** Home on My Matches. */
    private fun myMatches(): FragmentActivity {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { home.supportFragmentManager.fragments.any { it is ProfileListContainerFragment } }
        (home.supportFragmentManager.fragments.first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(3)
        return home
    }

    /**
     * The tap opens the refine screens on the listing's search key; [choose] picks there, Apply ends them with 123, which goes
     * back to home.
     */
    private fun refine(home: FragmentActivity, tap: () -> Boolean, choose: (Activity) -> Unit) {
        // A tap within a second of the app's last one (an earlier test's, on another clock) counts as a double tap.
        lastClickTime.setLong(null, 0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        while (shadowOf(home).nextStartedActivity != null) Unit
        tap()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(RensaToScreensActivity::class.java.name, opened?.component?.className)
        assertEquals("matches", opened.getStringExtra("pg_searchresults_id"))
        assertEquals("matches", opened.getStringExtra("profile_type"))
        val screen = Robolectric.buildActivity(RensaToScreensActivity::class.java, opened).setup().get()
        idleUntil { shown(screen, "City") != null }
        choose(screen)
        idleUntil { screen.findViewById<View>(R.id.refine_apply)?.isShown == true }
        screen.findViewById<View>(R.id.refine_apply).performClick()
        idleUntil { screen.isFinishing }
        assertEquals(123, shadowOf(screen).resultCode)
        shadowOf(home).receiveResult(opened, 123, shadowOf(screen).resultIntent)
    }

    private fun listed(home: Activity) = views(home.window.decorView).filter { it.isShown }
        .mapNotNull { (it as? RecyclerView)?.adapter as? NoEditConnectAction }.flatMap { it.getItems() }.filterIsInstance<ProfileId>()

    /** Kannur is NS4004's city alone. */
    private fun chooseKannur(screen: Activity) {
        generateSequence(shown(screen, "City")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil { shown(screen, "Kannur") is CheckBox }
        shown(screen, "Kannur")!!.performClick()
        screen.findViewById<View>(R.id.selections_done).performClick()
    }

    /** The refine screens turned (made again) before their options came ask for them again: the options show. */
    @Test
    fun refineTurnedBeforeItsOptionsCameListsThem() {
        val opened = Intent(RuntimeEnvironment.getApplication(), RensaToScreensActivity::class.java)
            .putExtra("pg_searchresults_id", "matches").putExtra("profile_type", "matches")
        // The server answers no request until the screens have turned.
        val screen = synchronized(member.server.data()) {
            Robolectric.buildActivity(RensaToScreensActivity::class.java, opened).setup().recreate().get()
        }
        idleUntil { shown(screen, "City") != null }
        assertNotNull(shown(screen, "City"))
    }

    @Test
    fun myMatchesRefineByCityListsOnlyThatProfile() {
        val home = myMatches()
        val refine = { views(home.window.decorView).firstOrNull { it.id == R.id.linearLayoutMatchesRefine && it.isShown } }
        // Tapped once the listing shows its profiles, as a member does: before its page key is stored the refine opens nothing.
        idleUntil { refine() != null && listed(home).isNotEmpty() }
        refine(home, { refine()!!.performClick() }, ::chooseKannur)
        idleUntil { listed(home) == listOf(ProfileId("NS4004")) }
        assertEquals(listOf(ProfileId("NS4004")), listed(home))
    }

    /**
     * My Matches switched to the stack: its filter button refines the stack's listing the same way, the stack then shows
     * NS4004's card alone; reopened, Kannur is still chosen, and Clear all with Apply brings the other cards back.
     */
    @Test
    fun stackFilterRefinesTheStack() {
        val home = myMatches()
        // Switched once the listing shows its profiles, as a member does.
        idleUntil { listed(home).isNotEmpty() }
        views(home.window.decorView).first { it.id == R.id.buttonSwitchView && it.isShown }.performClick()
        // The switcher hands the stack its visible hint 200 ms on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cards = {
            views(home.window.decorView).filterIsInstance<StackProfileCardView>().filter { it.isShown }
                .mapNotNull { runCatching { it.currentProfile.id }.getOrNull() }.toSet()
        }
        val all = setOf("NS2002", "NS3003")
        idleUntil { cards() == all }
        val filters = { views(home.window.decorView).first { it.id == R.id.btnFilters }.performClick() }
        refine(home, filters, ::chooseKannur)
        idleUntil { cards() == setOf("NS4004") }
        assertEquals(setOf("NS4004"), cards())

        refine(home, filters) { screen ->
            assertNotNull(shown(screen, "Kannur"))
            screen.findViewById<View>(R.id.refine_clear_all).performClick()
        }
        idleUntil { cards() == all }
        assertEquals(all, cards())
    }
}
