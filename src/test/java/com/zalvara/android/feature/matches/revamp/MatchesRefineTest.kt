package com.zalvara.android.feature.matches.revamp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A matches listing's refine: My Matches' refine row opens the refine screens on the listing's search key. */
@RunWith(RobolectricTestRunner::class)
class MatchesRefineTest {

    @get:Rule
    val member = SignedInMember()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    @Test
    fun myMatchesRefineRowOpensTheRefineScreens() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { home.supportFragmentManager.fragments.any { it is ProfileListContainerFragment } }
        (home.supportFragmentManager.fragments.first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(3)
        val refine = { views(home.window.decorView).firstOrNull { it.id == R.id.linearLayoutMatchesRefine && it.isShown } }
        idleUntil { refine() != null }
        // A tap within a second of the app's last one counts as a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        while (shadowOf(home).nextStartedActivity != null) Unit
        refine()!!.performClick()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(RensaToScreensActivity::class.java.name, opened.component?.className)
        assertEquals("matches", opened.getStringExtra("pg_searchresults_id"))
        assertEquals("matches", opened.getStringExtra("profile_type"))
    }
}
