/*
 * Checks that a daily recommendation card opens the profile page under the experiment setup
 * written below. The test copies the stub data to a temporary directory, waits for the
 * recommendation stack to show NS2002's card, and clicks that card's container. It then opens the
 * started intent itself and waits for a ProfileDetailsFragment and the profile's name. Two helpers
 * flatten the view tree and the fragment tree, so lookups work however the card or fragment is
 * nested.
 */
package com.zalvara.android.feature.profile.detail

import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.SwipeDRContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/** With the profileDetailsKmm bucket at B, a daily recommendation's card opens the KMM profile page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ProfileDetailsKmmTest {

    /**
     * Walks depth-first with the root first, so later children come later in the list; the test
     * relies on this when it takes the last card as the top one.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Looks only three levels deep: activity fragments, their children and their grandchildren; a
     * fragment nested deeper is never found.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }

    @Test
    fun recommendationCardOpensTheKmmProfilePage() {
        // A private copy lets experiments.json be overwritten without touching the shared stubs
        // directory.
        val data = Files.createTempDirectory("profilekmm").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "experiments.json").writeText("""{"unifyingMatchesParadigm": "B", "profileDetailsKmm": "B"}""")
        val server = StubServer.start(0, data)
        try {
            signIn(File(data, "member.json"))
            val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
            idleUntil { fragments(home).any { it is SwipeDRContainerFragment } }
            val stack = fragments(home).first { it is SwipeDRContainerFragment }
            val top = { views(stack.requireView()).filterIsInstance<StackProfileCardView>().lastOrNull() }
            // Reading currentProfile can throw before the card is bound; runCatching turns that
            // into null, so polling continues until NS2002 is on top.
            idleUntil { top()?.let { runCatching { it.currentProfile.id }.getOrNull() } == "NS2002" }
            // Clears intents queued while home loaded, so the intent read after the click is the
            // one the click started.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            views(top()!!).first { it.id == R.id.cardContainer }.performClick()

            val started = shadowOf(home).nextStartedActivity
            assertEquals(ProfileDetailActivity3::class.java.name, started.component?.className)
            val page = Launch.open(started) as FragmentActivity
            idleUntil { fragments(page).any { it is ProfileDetailsFragment } && "Rahul Menon" in Launch.visibleTexts(page) }
            assertTrue(fragments(page).toString(), fragments(page).any { it is ProfileDetailsFragment })
            assertTrue(Launch.visibleTexts(page).toString(), "Rahul Menon" in Launch.visibleTexts(page))
        } finally {
            // Runs even when an assertion fails, so the server always stops.
            server.stop()
        }
    }
}
