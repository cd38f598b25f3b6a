package com.zalvara.android.feature.matches_listing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraLiveMultiEventListingActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The rows a matches listing (More Matches' See All, MatchesListingActivity) holds above its profiles: the refine header titled by
 * its listing, and, in the live experiment's bucket B, the Zalvara Live banner, whose tap opens the live events page and whose
 * dismiss drops it, the header staying on top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MatchesListingRowsTest {

    @get:Rule
    val member = SignedInMember("zalvaraLiveExperiment" to "B")

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun listingDrawsItsRefineHeaderAndLiveBanner() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
        (fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(5)
        val seeAll = { fragments(home).filterIsInstance<MoreMatchesListingContainerFragment>().firstOrNull()?.view?.let { views(it) }.orEmpty()
            .firstOrNull { it.id == R.id.btn_see_all && it.isShown } }
        idleUntil { seeAll() != null }
        seeAll()!!.performClick()
        // A user's tap puts the window in touch mode, where no card holds focus: out of it, the dismissed banner's focus
        // passes to the profile card, and the list scrolls that card (taller than the list) over the header.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        val listing = Launch.open(shadowOf(home).nextStartedActivity)
        val shown = { id: Int -> views(listing.window.decorView).filter { it.id == id && it.isShown } }
        idleUntil { shown(R.id.textViewMatchesSubHeader).isNotEmpty() && shown(R.id.zalvara_live_banner_dismiss).isNotEmpty() }
        assertEquals("Broader", (shown(R.id.textViewMatchesSubHeader).single() as TextView).text.toString())

        (shown(R.id.zalvara_live_banner_dismiss).single().parent as View).performClick()
        val live = shadowOf(listing).nextStartedActivity
        assertEquals(ZalvaraLiveMultiEventListingActivity::class.java.name, live.component?.className)

        shown(R.id.zalvara_live_banner_dismiss).single().performClick()
        idleUntil { shown(R.id.zalvara_live_banner_dismiss).isEmpty() && shown(R.id.textViewMatchesSubHeader).isNotEmpty() }
        assertEquals("Broader", (shown(R.id.textViewMatchesSubHeader).single() as TextView).text.toString())

        val page = Launch.open(live)
        idleUntil { "What is a Zalvara Live event?" in Launch.visibleTexts(page) }
        assertTrue("What is a Zalvara Live event?" in Launch.visibleTexts(page))
    }
}
