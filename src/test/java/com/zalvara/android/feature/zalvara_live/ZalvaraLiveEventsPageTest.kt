/*
 * Each test starts a stub server on the shared stub directory and edits the server's loaded data:
 * the experiment bucket and, optionally, the footer link text. It then signs in, opens the events
 * page, and waits until two fixed question headings show. Helpers walk the whole window's view
 * tree and press the events button, returning the event_type argument the listing fragment
 * received. Bucket A is checked for the video player and upcoming events, and bucket B for opening
 * on a given tab. A third check covers a footer whose link text does not match its sentence as
 * written.
 */
package com.zalvara.android.feature.zalvara_live

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraLiveMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.ZalvaraLiveEventListingFragment
import org.junit.After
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

/**
 * The Zalvara Live events page (ZalvaraLiveMultiEventListingActivity): bucket A's static page and the other buckets' tabs
 * show the server's detail page content (zalvara_live.json); a video opens the player, and "See the events" the listing
 * of the page's events (the upcoming ones, or the chosen tab's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ZalvaraLiveEventsPageTest {

    private lateinit var server: StubServer

    private fun open(bucket: String, footerLink: String? = null, extras: Intent.() -> Unit = {}): FragmentActivity {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        // Changes go to the server's loaded data objects, not to the files under stubs.
        server.data().`object`("experiments").addProperty("zalvaraLiveExperiment", bucket)
        footerLink?.let { server.data().`object`("zalvara_live").getAsJsonObject("footer").addProperty("link_text", it) }
        signIn(File(data, "member.json"))
        // extras is applied to the intent before launch; the tab test passes its tab index this
        // way.
        val page = Launch.open(Intent(RuntimeEnvironment.getApplication(), ZalvaraLiveMultiEventListingActivity::class.java).apply(extras)) as FragmentActivity
        idleUntil { "What is a Zalvara Live event?" in Launch.visibleTexts(page) }
        assertTrue("Who can join?" in Launch.visibleTexts(page))
        return page
    }

    @After
    fun stopServer() = server.stop()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * first throws NoSuchElementException if no button has exactly this text.
     */
    private fun seeEvents(page: FragmentActivity): String? {
        views(page.window.decorView).filterIsInstance<Button>().first { it.text == "See the events" }.performClick()
        idleUntil { page.supportFragmentManager.fragments.any { it is ZalvaraLiveEventListingFragment } }
        // Returns null if the fragment was given no arguments.
        return page.supportFragmentManager.fragments.filterIsInstance<ZalvaraLiveEventListingFragment>().first().arguments?.getString("event_type")
    }

    @Test
    fun staticPageShowsTheDetailsAndLeadsToTheUpcomingEvents() {
        val page = open("A")
        // The first clickable image is taken to be the video thumbnail.
        views(page.window.decorView).filterIsInstance<ImageView>().first { it.isClickable }.performClick()
        assertEquals(ZalvaraVideoPlaybackActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertEquals("UPCOMING", seeEvents(page))
    }

    @Test
    fun eventsTabsOpenOnTheGivenTab() {
        val page = open("B") { putExtra("event_history_tab_index", 1) }
        // single() also fails unless the page holds exactly one TabLayout.
        assertEquals(1, views(page.window.decorView).filterIsInstance<TabLayout>().single().selectedTabPosition)
        assertEquals("PAST", seeEvents(page))
    }

    /** A closing note whose link words are not in its text as written (here capitalised) is shown, without a link. */
    @Test
    fun aFooterLinkNotInItsTextStillShowsThePage() {
        val page = open("A", footerLink = "Event guidelines")
        // The full sentence must still be visible even though the link text, as capitalised,
        // matches none of it.
        assertTrue("Still have questions? Read the event guidelines." in Launch.visibleTexts(page))
    }
}
