/*
 * Sends two ui_tracker events through a launched screen's tracker manager: one for the nudge
 * project and one for optional registration details. It then polls the server's recorded events
 * until the second event arrives, and checks that its project name came with it. The nudge event's
 * absence is asserted only after that wait.
 */
package com.zalvara.android.feature.base

import android.os.Looper
import app.start.Launch
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * The app's trackers are TrackingModule's: a screen's project event (ui_tracker) reaches the event
 * collector through the project tracking, while the nudge project's events are the cross-platform
 * tracking's and do not.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectTrackingTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The events array is turned to text while holding the data object's monitor, so the snapshot
     * is taken under the same lock that any synchronized writer uses.
     */
    private fun collected(): String = server.data().let { synchronized(it) { it.array("events").toString() } }

    @Test
    fun projectEventReachesTheCollectorAndTheNudgeProjectsDoesNot() {
        val screen = Launch.open(Launch.launcherIntent()) as BaseActivity

        screen.trackerManager.track(mapOf("event_type" to TrackableEvent.ui_tracker, "project_name" to ProjectNames.nudge_matches,
            "event_name" to "nudge_card_shown"))
        screen.trackerManager.track(mapOf("event_type" to TrackableEvent.ui_tracker, "project_name" to ProjectNames.reg_optional_details,
            "event_name" to "optional_details_shown", "listing_type" to "matches"))
        // The loop polls every 50 ms for at most 15 s and idles the main looper each pass so
        // posted tracking work can run; on timeout it falls through to the assertions, which then
        // fail.
        val end = System.currentTimeMillis() + 15_000
        while (!collected().contains("optional_details_shown") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val events = collected()
        // The lazy message prints the whole event list when the check fails.
        assert(events.contains("optional_details_shown") && events.contains("reg_optional_details")) { events }
        assertFalse(events, events.contains("nudge_card_shown"))
    }
}
