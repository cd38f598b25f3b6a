/*
 * Opens home on a fixed 360x640 dp screen and finds the resumed BaseDRFragment2 page by walking
 * every fragment manager recursively. The first test waits until the page's sections adapter lists
 * a hobbiesInterests section, scrolls the page's own RecyclerView to that position and reads the
 * texts that follow the section title. The second detaches and reattaches the page, then checks
 * that the rebuilt view again holds a RecyclerView using the same adapter.
 */
package app.profile.delegates

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The day's recommendation's page shows the profile's hobbies (profiles.json's personality_tags) as its Hobbies & Interests section. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HobbiesSectionTest {

    @get:Rule
    val member = SignedInMember()

    /**
     * Depth-first: each fragment comes before its children, so pages nested inside host fragments
     * are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Includes the root and every descendant; a view that is not a ViewGroup ends that branch.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun recommendationPageShowsTheHobbies() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        // Lambdas rather than values, so every call looks again; the page and its items may not
        // exist yet when these are made.
        val page = { fragments(home.supportFragmentManager).filterIsInstance<BaseDRFragment2>().firstOrNull { it.isResumed } }
        // The adapter position of the hobbies section, or null while the items hold none.
        val hobbies = { page()?.sectionsAdapter?.getItems()?.let { items -> (0 until items.size()).firstOrNull { items.get(it).section == "hobbiesInterests" } } }
        idleUntil { hobbies() != null }
        val list = views(page()!!.requireView()).filterIsInstance<RecyclerView>().first { it.adapter === page()!!.sectionsAdapter }
        // RecyclerView binds only rows near the visible area, so the section's texts exist only
        // after scrolling there; hence the second wait for Cooking.
        list.scrollToPosition(hobbies()!!)
        idleUntil { "Cooking" in texts(list) }

        val shown = texts(list)
        // dropWhile starts the list at the title and take(3) keeps the title plus the next two
        // texts.
        assertEquals(listOf("Hobbies & Interests", "Cooking", "Reading"), shown.dropWhile { it != "Hobbies & Interests" }.take(3))
    }

    @Test
    fun aRecreatedPageViewShowsItsSectionsAgain() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        idleUntil { fragments(home.supportFragmentManager).filterIsInstance<BaseDRFragment2>().any { it.isResumed && it.sectionsAdapter.getItems().size() > 0 } }
        val page = fragments(home.supportFragmentManager).filterIsInstance<BaseDRFragment2>().first { it.isResumed }
        // commitNow runs each transaction at once; detaching destroys the page's view and
        // attaching builds a new one, while the fragment and its adapter stay the same objects.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        idleUntil { views(page.requireView()).filterIsInstance<RecyclerView>().any { it.adapter === page.sectionsAdapter } }
        assertTrue(views(page.requireView()).filterIsInstance<RecyclerView>().any { it.adapter === page.sectionsAdapter })
    }
}
