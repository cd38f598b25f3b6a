/*
 * Runs MatchesActivity2 against a stub server started on a fresh copy of the stub data. The tests
 * open the featured listing, check where My Matches places its separator, follow the onboarding
 * events after the welcome layer closes, and check the premium carousel reached from home. Several
 * tests first reach into the app graph's private scope to fetch the matches listing through its
 * repository, so the screen opens on data that is already loaded.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.adapter.BannerItem
import app.di3.AppGraph
import app.di3.AppScope
import app.di3.InjectorHolder
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.valueprop.NewMatchesPreference
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingProp
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalData2
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.runBlocking
import listing.NoEditConnectAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The listing screen the premium carousel's "load more" opens (profile type featured), filled by the app graph
 * through its members injector: it shows the listing's matches fragment.
 */
@RunWith(RobolectricTestRunner::class)
class MatchesActivity2Test {

    /**
     * Started before each test and stopped after it.
     */
    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        // A temporary copy, so nothing the server writes reaches the stubs/server/data folder.
        val data = Files.createTempDirectory("matches2").toFile()
        File("stubs/server/data").copyRecursively(data)
        server = StubServer.start(0, data)
        // Signs in as the member described in the copied member.json.
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadMoreOpensTheFeaturedListing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchesActivity2::class.java)
            .putExtra("profile_type", "featured")
        val activity = Launch.open(intent) as MatchesActivity2
        // The activity hosts its listing in fl_container.
        val shown = activity.supportFragmentManager.findFragmentById(com.nairshaadi.android.R.id.fl_container)
        assertTrue(shown.toString(), shown is MatchesFragment2)
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), "Featured" in texts)
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * The app's matches search places its separator after the matches the server counts (one: NS2002's request keeps him
     * out); My Matches, whose listing holds all the members, shows the separator row there.
     */
    @Test
    fun myMatchesShowTheSeparatorWhereTheServerCountPutsIt() {
        // Reads AppGraph's private "scope" field from the injector by reflection. The cast fails
        // if the injector is not an AppGraph.
        val scope = AppGraph::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(InjectorHolder.injector) as AppScope
        // Runs the fetch to completion before the activity opens.
        runBlocking { scope.profileListRepository.fetchListingProfiles(ProfileTypeConstants.matches, isNewList = true) }

        val myMatches = Launch.open(Intent(RuntimeEnvironment.getApplication(), MatchesActivity2::class.java).putExtra("profile_type", "matches"))
        // Keeps only profile rows and the banner row from the first list whose adapter is a
        // NoEditConnectAction.
        val rows = {
            views(myMatches.window.decorView).firstNotNullOfOrNull { (it as? RecyclerView)?.adapter as? NoEditConnectAction }
                ?.getItems().orEmpty().filter { it is ProfileId || it == BannerItem }
        }
        // Waits for three profiles plus the separator.
        idleUntil { rows().size == 4 }
        // The separator sits after the single server-counted match, NS2002.
        assertEquals(listOf(ProfileId("NS2002"), BannerItem, ProfileId("NS3003"), ProfileId("NS4004")), rows())
    }

    /** A member closing the welcome layer on My Matches is offered the listing's value prop next, which she has not seen yet. */
    @Test
    fun theValuePropFollowsTheClosedWelcomeLayer() {
        // Stores an onboarding preference with all four flags set to true before My Matches opens.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).matchesOnBoardingLayerPreference = NewMatchesPreference(true, true, true, true)
        val scope = AppGraph::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(InjectorHolder.injector) as AppScope
        runBlocking { scope.profileListRepository.fetchListingProfiles(ProfileTypeConstants.matches, isNewList = true) }

        val myMatches = Launch.open(Intent(RuntimeEnvironment.getApplication(), MatchesActivity2::class.java).putExtra("profile_type", "matches")) as MatchesActivity2
        val page = myMatches.supportFragmentManager.findFragmentById(com.nairshaadi.android.R.id.fl_container) as MatchesFragment2
        val events = mutableListOf<MatchesListOnBoardingEvent>()
        // Observes forever and records each non-null onboarding event, so events sent before the
        // check below are still seen.
        ViewModelProvider(page)[MatchesListViewModel::class.java].getOnBoardingEvents().observeForever { it?.let(events::add) }
        val welcome = { myMatches.supportFragmentManager.fragments.filterIsInstance<WelcomeLayerBottomSheetDialogFragment>().firstOrNull()?.view }
        // The welcome sheet's view appears asynchronously.
        idleUntil { welcome() != null }
        welcome()!!.findViewById<View>(com.nairshaadi.android.R.id.btnContinue).performClick()
        // Waits for ShowOnBoardingProp among the recorded events after Continue is clicked.
        idleUntil { ShowOnBoardingProp in events }
        assertTrue(events.toString(), ShowOnBoardingProp in events)
    }

    /** My Matches, opened from home, runs the matches search, whose featured profile (NS2002, a premium member) its premium carousel shows. */
    @Test
    fun myMatchesShowTheFeaturedProfilesInThePremiumCarousel() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { home.supportFragmentManager.fragments.any { it is ProfileListContainerFragment } }
        (home.supportFragmentManager.fragments.first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(3)
        // Pairs the first PremiumCarousalData2 row found with its adapter's carousel view, or
        // gives null while none is shown.
        val carousel = {
            views(home.window.decorView).mapNotNull { (it as? RecyclerView)?.adapter as? NoEditConnectAction }
                .firstNotNullOfOrNull { adapter -> adapter.getItems().filterIsInstance<PremiumCarousalData2>().firstOrNull()?.let { it to adapter.carouselList } }
        }
        // Waits until the carousel view has drawn at least one child.
        idleUntil { (carousel()?.second?.childCount ?: 0) > 0 }
        // The carousel data holds only NS2002.
        assertEquals(listOf(PremiumProfileData(ProfileId("NS2002"))), carousel()?.first?.premiumList)
        assertTrue(carousel()!!.second.childCount > 0)
    }
}
