/*
 * Opens home and switches the Matches container to tab 4. It then gathers the name texts on the
 * profile cards inside the Near Me fragment and expects exactly three names.
 */
package com.zalvara.android.feature.matches.revamp.nearme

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
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Matches tab's Near Me lists the matches the profile service finds near the member, on profile cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class NearMeMatchesTest {

    /**
     * Signs a member in around each test.
     */
    @get:Rule
    val member = SignedInMember()

    /**
     * Depth-first list of the root and every view below it.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Top fragments and their direct child fragments only.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun nearMeListsTheMatchesNearby() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        // Waits for the container before selecting tab 4.
        idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
        (fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(4)
        // Collects each tvName text under every ProfileCardView2 in the first
        // NearMeMatchesFragment, as a set, so duplicate names count once.
        val names = {
            fragments(home).filterIsInstance<NearMeMatchesFragment>().firstOrNull()?.view?.let { views(it) }.orEmpty()
                .filterIsInstance<ProfileCardView2>().flatMap { views(it) }.filter { it.id == R.id.tvName }.map { (it as TextView).text.toString() }.toSet()
        }
        // Cards load asynchronously, so this waits until at least one name appears.
        idleUntil { names().isNotEmpty() }
        // Compared as a set, so order does not matter but any extra name fails.
        assertEquals(setOf("Rahul Menon", "Vivek Pillai", "Arjun Nambiar"), names())
    }
}
