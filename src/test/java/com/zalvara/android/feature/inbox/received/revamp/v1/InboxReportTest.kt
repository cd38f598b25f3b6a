/*
 * Sets the member id and token in preferences instead of signing in, then hosts
 * MultiInboxListingFragmentV2 with RECEIVED arguments. The test feeds the fragment a
 * ShowReportMisuseScreen action and checks that ReportMisuseActivity was started. It then hands
 * the fragment a result carrying a misuse reason and waits until the server's reports array holds
 * one report with the profile and reason.
 */
package com.zalvara.android.feature.inbox.received.revamp.v1

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.profile.state2.ShowReportMisuseScreen
import app.start.idleUntil
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.nio.file.Files

/** A report made from an inbox listing's card (the Received listing, as the inbox tabs show it) goes, once the report-misuse screen returns, to the profile option service. */
@RunWith(RobolectricTestRunner::class)
class InboxReportTest {

    @Test
    fun reportFromTheInboxReachesTheService() {
        val data = Files.createTempDirectory("inbox-report").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val listing = MultiInboxListingFragmentV2().apply {
                // The arguments are set before the commit, so the fragment has them when it is
                // created.
                arguments = bundleOf("inbox_screen" to "RECEIVED", "profile_types" to arrayListOf("received_inbox"))
            }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()

            // The action goes straight to the fragment's state handler, not through a tap on a
            // card.
            listing.onActionStateReceived(ShowReportMisuseScreen("NS2002", mapOf("profile_name" to "Rahul M")))
            assertEquals(ReportMisuseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            // onActivityResult is called directly, as the report screen's return would call it;
            // misuse_reason is the value the server must end up storing.
            listing.onActivityResult(111, 111, Intent().putExtra("misuse_reason", "fake profile"))

            // The report is sent after the call returns, so the test waits for exactly one entry.
            idleUntil { server.data().array("reports").size() == 1 }
            val report = server.data().array("reports")[0].asJsonObject
            assertEquals("NS2002", report.get("profile").asString)
            // The reason is nested under params, while the profile is a top-level field.
            assertEquals("fake profile", report.getAsJsonObject("params").get("misuse_reason").asString)
        } finally {
            server.stop()
        }
    }
}
