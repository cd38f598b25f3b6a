/*
 * Walks from the home screen's More Matches listing to a profile page, scrolls down to its family
 * section's prompt, opens the family details form from there, and checks the form's brothers
 * validation and the saved result on a stub server. The before hook copies the server data,
 * switches the listing experiment on and signs in. Targets across activities are found by a
 * recursive view walker and a one-level fragment collector, filtered by id, visibility and text. A
 * second test stops the server before opening the form, to check its load error.
 */
package app.familydetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches_listing.presentation.MatchesListingActivity
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The family details pages as a profile page opens them: a member with no family details of their own sees a profile's family
 * section ask for theirs first; its button opens the form, where a count that is no number is refused and the filled form is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class FamilyDetailsFormTest {

    /**
     * Started in signInWithTheListing and stopped in stopServer. aFailedLoadShowsItsError stops it
     * early, and stopServer then stops it again.
     */
    private lateinit var server: StubServer

    /** The member signed in, with the Matches tab's More Matches as the KMM listing, whose listings' cards open the profile page. */
    @Before
    fun signInWithTheListing() {
        val data = Files.createTempDirectory("family").toFile()
        File("stubs/server/data").copyRecursively(data)
        server = StubServer.start(0, data)
        // Setting the experiment to B before sign-in makes More Matches the KMM listing whose
        // cards the test follows.
        server.data().`object`("experiments").addProperty("moreMatchesListingKmm", "B")
        // Signs in with the copied member.json, so the signed-in member matches the server data
        // just prepared.
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Lists the root and every descendant depth-first, root first. Unlike findViewById, this lets
     * callers filter each match by visibility and text.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Collects only one level of child fragments; a fragment nested deeper is not found.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun theProfilePagesFamilyFooterOpensTheFormWhichIsSavedToTheProfile() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        // Waits for the tab container to exist, since first() throws if no such fragment has been
        // added yet.
        idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
        (fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(5)
        // A lambda, so each poll re-reads the fragment's current views; while the fragment is
        // missing the list is empty.
        val carousel = { fragments(home).filterIsInstance<MoreMatchesListingContainerFragment>().firstOrNull()?.view?.let { views(it) }.orEmpty() }
        idleUntil { carousel().any { it.id == R.id.btn_see_all && it.isShown } }
        carousel().first { it.id == R.id.btn_see_all && it.isShown }.performClick()
        // The click only records the intent; Launch.open starts the listing from it.
        val listing = Launch.open(shadowOf(home).nextStartedActivity) as MatchesListingActivity
        idleUntil { views(listing.window.decorView).any { it.id == R.id.clickArea && it.isShown } }
        // The first visible card's click area opens the profile page inside the listing activity.
        views(listing.window.decorView).first { it.id == R.id.clickArea && it.isShown }.performClick()

        // The profile page, scrolled down to its family section's button.
        val footerButton = {
            views(listing.window.decorView).firstOrNull { it.id == R.id.footerButton && it.isShown && (it as TextView).text.toString() == "Add Family Details" } as TextView?
        }
        // Each poll scrolls every visible RecyclerView by 100 pixels, until the family section's
        // button is bound and shown.
        idleUntil {
            views(listing.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, 100) }
            footerButton() != null
        }
        // The footer text is a sibling of the button under the same parent view.
        val footerText = (footerButton()!!.parent as View).findViewById<TextView>(R.id.footerText).text.toString()
        assertTrue(footerText, footerText.startsWith("Add your details to see "))
        footerButton()!!.performClick()

        // Several activities may have been started, so the queue is drained up to the form's
        // intent. first() throws if that intent never comes.
        val started = generateSequence { shadowOf(listing).nextStartedActivity }.first { it.component?.className == FamilyDetailsPage1Activity::class.java.name }
        val activity = Launch.open(started)
        idleUntil { activity.findViewById<View>(R.id.family_father)?.isShown == true }
        activity.findViewById<EditText>(R.id.family_father).setText("Retired engineer")
        activity.findViewById<EditText>(R.id.family_mother).setText("Teacher")
        // This first brothers value is expected to be refused on continue; the value set again
        // below is accepted.
        activity.findViewById<EditText>(R.id.family_brothers).setText("25")
        val continueButton = activity.findViewById<View>(R.id.family_continue)
        // The button's enabled state is polled, because it may follow the entered text only after
        // the form reacts to it.
        idleUntil { continueButton.isEnabled }
        continueButton.performClick()
        val brothersError = activity.findViewById<TextView>(R.id.family_brothers_error)
        idleUntil { brothersError.isShown }
        assertEquals("Please enter a number.", brothersError.text.toString())

        activity.findViewById<EditText>(R.id.family_brothers).setText("2")
        continueButton.performClick()
        // Finishing marks a completed save; only after that is the server's member object read.
        idleUntil { activity.isFinishing }
        val family = server.data().`object`("member").getAsJsonObject("family")
        assertEquals("Retired engineer", family.get("father").asString)
        assertEquals("2", family.get("brothers").asString)
    }

    /** With the stored details not loaded (no server), the form says so instead of standing empty as if none were stored. */
    @Test
    fun aFailedLoadShowsItsError() {
        // Stopping the server before the form opens makes its load fail; stopServer stops it again
        // afterwards.
        server.stop()
        // The form is opened directly, skipping the profile-page path, because only its load is
        // under test.
        val activity = Launch.open(Intent(RuntimeEnvironment.getApplication(), FamilyDetailsPage1Activity::class.java))
        idleUntil { activity.findViewById<View>(R.id.family_error)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.family_error).isShown)
    }
}
