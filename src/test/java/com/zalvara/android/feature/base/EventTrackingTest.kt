package com.zalvara.android.feature.base

import android.os.Looper
import app.start.Launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import app.di3.AppScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.File

/**
 * The screens' event tracker as the graph hands it to them: an event goes through the tracking
 * dispatcher to the trackers that handle it, and a profile event reaches the event collector of
 * the server the app is set to (the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class EventTrackingTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stopServer() = server.stop()

    private fun collected(): String = server.data().let { synchronized(it) { it.array("events").toString() } }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun profileEventReachesTheCollectorUnderItsMappedName() {
        val screen = Launch.open(Launch.launcherIntent()) as BaseActivity

        screen.trackerManager.track(mapOf("event_type" to "profile_view_dr", "action" to "shortlist",
            "profile_id" to "NS2002", "evt_ref" to "daily_recommendations", "evt_loc" to "matches"))
        // No journey: the profile tracker sends nothing for it.
        screen.trackerManager.track(mapOf("event_type" to "profile_view_dr", "action" to "chat", "profile_id" to "NS2003"))
        waitFor { collected().contains("daily_recommendations") }

        val events = collected()
        assertTrue(events, events.contains("shortlisted") && events.contains("daily_recommendations"))
        assertTrue(events, !events.contains("NS2003"))
    }

    /** A recommended profile the member has seen goes to the member's tracking endpoint as profile_viewed (z). */
    @Test
    fun viewedProfileIsMarkedAsViewed() {
        val screen = Launch.open(Launch.launcherIntent()) as BaseActivity
        AppPreferenceHelper(screen).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001" })
        }
        val scope = AppScope(screen.application)
        runBlocking {
            scope.drRepo.checkAndRefresh()
            withTimeout(10_000) { scope.profileListRepository.observeListingResult(ProfileTypeConstants.daily_recommendations).first { it.data?.data?.size == 1 } }
        }

        screen.trackerManager.track(mapOf("event_type" to "MARK_AS_VIEWED", "profile_id" to "NS3003", "evt_ref" to "daily_recommendations", "evt_loc" to "matches"))
        waitFor { collected().contains("profile_viewed") }

        val events = collected()
        assertTrue(events, events.contains("\"profileid\":\"NS3003\""))
    }
}
