package com.zalvara.android.feature.matches.revamp

import android.app.Activity
import android.content.Intent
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
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.ZalvaraUtils
import listing.NoEditConnectAction
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A matches listing's refine: My Matches' refine row opens the refine screens on the listing's search key; a city only one
 * listed profile has, applied, closes them with 123 and the listing shows that profile alone.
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

    @Test
    fun myMatchesRefineByCityListsOnlyThatProfile() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { home.supportFragmentManager.fragments.any { it is ProfileListContainerFragment } }
        (home.supportFragmentManager.fragments.first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(3)
        val refine = { views(home.window.decorView).firstOrNull { it.id == R.id.linearLayoutMatchesRefine && it.isShown } }
        idleUntil { refine() != null }
        // A tap within a second of the app's last one (an earlier test's, on another clock) counts as a double tap.
        lastClickTime.setLong(null, 0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        while (shadowOf(home).nextStartedActivity != null) Unit
        refine()!!.performClick()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(RensaToScreensActivity::class.java.name, opened.component?.className)
        assertEquals("matches", opened.getStringExtra("pg_searchresults_id"))

        // Kannur is NS4004's city alone.
        val screen = Robolectric.buildActivity(RensaToScreensActivity::class.java, opened).setup().get()
        idleUntil { shown(screen, "City") != null }
        generateSequence(shown(screen, "City")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil { shown(screen, "Kannur") is CheckBox }
        shown(screen, "Kannur")!!.performClick()
        screen.findViewById<View>(R.id.selections_done).performClick()
        idleUntil { screen.findViewById<View>(R.id.refine_apply)?.isShown == true }
        screen.findViewById<View>(R.id.refine_apply).performClick()
        idleUntil { screen.isFinishing }
        assertEquals(123, shadowOf(screen).resultCode)

        shadowOf(home).receiveResult(opened, 123, shadowOf(screen).resultIntent)
        val listed = {
            views(home.window.decorView).filter { it.isShown }.mapNotNull { (it as? RecyclerView)?.adapter as? NoEditConnectAction }
                .flatMap { it.getItems() }.filterIsInstance<ProfileId>()
        }
        idleUntil { listed() == listOf(ProfileId("NS4004")) }
        assertEquals(listOf(ProfileId("NS4004")), listed())
    }
}
