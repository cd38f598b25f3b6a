/*
 * Opens home, switches the Matches container to tab 5, and reads the title texts of the More
 * Matches fragment that is resumed and visible. It waits until a "Recent Visitors" row appears,
 * then expects exactly three titles.
 */
package com.zalvara.android.feature.matches.more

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
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Matches tab's More Matches outside the KMM listing (experiment "moreMatchesListingKmm" A): one row per listing it covers, each titled by its listing and filled from the profile service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MoreMatchesFragmentTest {

    /**
     * Puts the member in bucket A of the "moreMatchesListingKmm" experiment.
     */
    @get:Rule
    val member = SignedInMember("moreMatchesListingKmm" to "A")

    /**
     * Depth-first list of the root and every view below it, with the root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Only goes one level deep: top fragments plus their direct children.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun moreMatchesShowsARowPerListing() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        // selectTab can only be called once the container fragment exists.
        idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
        (fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(5)
        // A lambda, so each call re-reads the views. Fragments that are not resumed or not
        // user-visible add no titles.
        val titles = {
            fragments(home).filterIsInstance<MoreMatchesFragment>().firstOrNull { it.isResumed && it.userVisibleHint }?.view
                ?.let { views(it) }.orEmpty().filter { it.id == R.id.titleText }.map { (it as TextView).text.toString() }
        }
        idleUntil { titles().any { it.startsWith("Recent Visitors") } }
        // Three rows are expected, one of them starting with "Recent Visitors".
        assertTrue(titles().toString(), titles().any { it.startsWith("Recent Visitors") } && titles().size == 3)
    }
}
