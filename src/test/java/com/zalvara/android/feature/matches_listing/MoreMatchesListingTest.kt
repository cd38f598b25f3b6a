/*
 * Drives the signed-in home screen under Robolectric against a StubServer whose experiments object
 * sets moreMatchesListingKmm to B, and checks the More Matches carousels by walking the view tree.
 * Each test opens MainActivity, waits for ProfileListContainerFragment, selects tab index 5, and
 * then polls the views of MoreMatchesListingContainerFragment with idleUntil, because the listings
 * fill in asynchronously. The views and fragments helpers flatten the view hierarchy and one level
 * of child fragments, so lookups can filter by id and isShown. The server is started fresh before
 * each test and stopped after it.
 */
package com.zalvara.android.feature.matches_listing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams
import com.zalvara.android.feature.matches_listing.presentation.MatchesListingActivity
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import profiletype.ProfileTypeTitleMapper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File

/**
 * The Matches tab's More Matches as the KMM listing (experiment "moreMatchesListingKmm" B): a carousel per listing that holds
 * profiles, titled by its listing, in the order the tab gives them (a carousel is titled only once its profiles are in); a
 * carousel's See All opens that listing in MatchesListingActivity, which shows its profiles; a card's tap opens that profile's page.
 * A carousel card shows its profile's age, height and marital status, and its tap opens the profile pager over home on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MoreMatchesListingTest {

    private lateinit var server: StubServer

    /**
     * The experiment flag is written into the server data before signIn, so it is already there
     * when the member is signed in and any screen opens.
     */
    @Before
    fun signInWithTheListing() {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        server.data().`object`("experiments").addProperty("moreMatchesListingKmm", "B")
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Lists views depth-first with the parent before its children, and a non-ViewGroup contributes
     * only itself. For example, a layout holding two TextViews gives [layout, first text, second
     * text].
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Returns the top-level fragments plus their direct children only, so a fragment nested two or
     * more levels down is not returned.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun moreMatchesShowsACarouselPerListing() {
        // The result is cast to FragmentActivity because fragments() needs its
        // supportFragmentManager.
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        // The tab is selected only after the container fragment exists, because first{} below
        // throws when there is no match.
        idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
        (fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(5)
        // This is a lambda, so each idleUntil poll re-reads the current tree. While the container
        // or its view is missing, firstOrNull and orEmpty give an empty list instead of failing.
        val titles = {
            fragments(home).filterIsInstance<MoreMatchesListingContainerFragment>().firstOrNull()?.view?.let { views(it) }.orEmpty()
                .filter { it.id == R.id.txtTabTitle && it.isShown }.map { (it as TextView).text.toString() }
        }
        // Only the first two shown titles are compared, so further carousels do not matter. A
        // carousel is titled only once its profiles are in, so this wait also waits for the data.
        idleUntil { titles().take(2) == listOf("Broader", "Shortlisted") }
        assertEquals(listOf("Broader", "Shortlisted"), titles().take(2))

        // In depth-first order, the first shown See All belongs to the first carousel, the Broader
        // one.
        fragments(home).filterIsInstance<MoreMatchesListingContainerFragment>().first().view!!.let { views(it) }
            .first { it.id == R.id.btn_see_all && it.isShown }.performClick()
        // The click only records the start intent on the home shadow. Launch.open turns that
        // intent into a running MatchesListingActivity.
        val listing = Launch.open(shadowOf(home).nextStartedActivity) as MatchesListingActivity
        val fragment = listing.supportFragmentManager.findFragmentById(R.id.fl_container) as MatchesListingFragment
        // The listing's profileType is mapped back to a title, which shows that the opened listing
        // is the carousel that was clicked.
        assertEquals("Broader", ProfileTypeTitleMapper().getTitle(fragment.profileType!!))
        val names = { views(listing.window.decorView).filter { it.id == R.id.lblName && it.isShown }.map { (it as TextView).text.toString() } }
        idleUntil { names().isNotEmpty() }
        assertEquals("Vivek Pillai", names().first())

        // clickArea is the card's tap target, and the first shown one is the first listed
        // profile's card.
        views(listing.window.decorView).first { it.id == R.id.clickArea && it.isShown }.performClick()
        // The test waits for the fragment to be resumed, not just added, before reading its
        // arguments.
        idleUntil { listing.supportFragmentManager.findFragmentById(R.id.profile_detail_container)?.isResumed == true }
        val page = listing.supportFragmentManager.findFragmentById(R.id.profile_detail_container) as ProfileDetailsListFragment
        // The pager must be told to land on NS3003, the profile whose card was tapped.
        assertEquals(ProfileId("NS3003"), page.requireArguments().getParcelable<LaunchParams.FromListing>("params")!!.landOnDisplayableItem)
    }

    @Test
    fun carouselCardShowsAndOpensItsProfile() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
        (fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(5)
        // This re-reads on each call, and it is empty until the container's view exists and has
        // shown cards.
        val cards = {
            fragments(home).filterIsInstance<MoreMatchesListingContainerFragment>().firstOrNull()?.view?.let { views(it) }.orEmpty()
                .filter { it.id == R.id.clickArea && it.isShown }
        }
        idleUntil { cards().isNotEmpty() }
        // The lblDetails1 texts are not filtered by isShown, so they are read from anywhere under
        // the first card.
        val details = { views(cards().first()).filter { it.id == R.id.lblDetails1 }.map { (it as TextView).text.toString() } }
        // The expected line is the age, then the height in feet and inches, then the marital
        // status, for example 29, 5' 8", Never Married.
        idleUntil { details() == listOf("29, 5' 8\", Never Married") }
        cards().first().performClick()
        // The pager is searched among home's own fragments, because the tap opens it over home
        // rather than in a new activity. Only a resumed instance counts.
        val page = { fragments(home).filterIsInstance<ProfileDetailsListFragment>().firstOrNull { it.isResumed } }
        idleUntil { page()?.pagerAdapter?.items?.isNotEmpty() == true }
        val opened = page()!!.requireArguments().getParcelable<LaunchParams.FromListing>("params")!!.landOnDisplayableItem
        // The pager holds exactly one item, equal to the profile that landOnDisplayableItem names.
        assertEquals(listOf(opened), page()!!.pagerAdapter.items)
    }

    /**
     * Newly Joined, the tab beside the daily recommendations, once shown keeps its profiles (NS3003 among them) in the profile
     * store again from the app's profile model: the carousel card still reads the marital status.
     */
    @Test
    fun carouselCardKeepsItsMaritalStatusOnceTheDailyRecommendationsShowAgain() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
        // The container is kept so the same instance can switch tabs back and forth.
        val tabs = fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment
        val details = {
            fragments(home).filterIsInstance<MoreMatchesListingContainerFragment>().firstOrNull()?.view?.let { views(it) }.orEmpty()
                .filter { it.id == R.id.lblDetails1 && it.isShown }.map { (it as TextView).text.toString() }
        }
        tabs.selectTab(5)
        // This first shown card's details form the baseline before the tab is left.
        idleUntil { details().take(1) == listOf("29, 5' 8\", Never Married") }
        // Switching away lets the other tab load, and that tab's list also holds NS3003.
        tabs.selectTab(1)
        // Recently Joined lists NS2002 (Rahul Menon) with NS3003
        idleUntil { "Rahul Menon" in Launch.visibleTexts(home) }
        // There is no wait after returning: the card must still show the marital status straight
        // away, without a new load.
        tabs.selectTab(5)
        assertEquals("29, 5' 8\", Never Married", details().first())
    }
}
