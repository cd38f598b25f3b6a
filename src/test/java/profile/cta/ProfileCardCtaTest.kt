/*
 * Checks that the listing card's CTA row, driven by its view manager outside any card, sends a
 * connect request. The profile page for NS3003 is opened first and its own CTA is waited on, which
 * leaves that profile in the app's store. Only then does the manager start on the same id and draw
 * its row into a plain frame inside the activity. A click on whichever connect button appears is
 * confirmed once the stub server's relationships gain an entry to the profile from the member.
 */
package profile.cta

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.start.idleUntil
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The listing card's CTA row (set up as ProfileCardView does) over a profile the app has stored (its profile page
 * fetched it): the not-contacted scene's connect, by a member on the phone-verification journey, goes to the request service.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileCardCtaTest {

    @Test
    fun connectFromTheCardRowSendsTheRequest() {
        val data = Files.createTempDirectory("cardcta").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
                setMalePaStatus("CAN_SHOW_COUNTER")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ProfileDetailsFragment.newInstance(LaunchInParams.ForProfileId(ProfileId("NS3003"), ProfileTypeConstants.matches, EventJourney()))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // CTA layouts name their connect button differently, so the waits and the click accept
            // any of these four ids.
            val connectIds = listOf(R.id.btnConnect, R.id.connectButton, R.id.animatedConnectButton, R.id.button)
            val pageCta = page.requireView().findViewById<android.view.ViewGroup>(R.id.ctaView)
            // A connect button on the page's own CTA means the page's profile fetch has finished,
            // so the profile is stored before the card row looks it up.
            idleUntil { connectIds.any { pageCta.findViewById<View>(it) != null } }

            // A new FrameLayout under the activity's content gives the card row a parent of its
            // own, apart from the page's views.
            val root = FrameLayout(activity).also { activity.findViewById<android.view.ViewGroup>(android.R.id.content).addView(it) }
            // A conflated channel keeps only the most recent value sent to it.
            val manager = ProfileCardCtaViewManager(activity, activity.lifecycleScope, Channel(Channel.CONFLATED), null)
            // The manager is given its root view before start and dispatchInitialRequest ask it
            // for any state.
            manager.onAttachView(root)
            manager.start("NS3003", EventJourney())
            manager.dispatchInitialRequest()
            idleUntil { connectIds.any { root.findViewById<View>(it) != null } }
            // firstNotNullOf clicks the first id in list order that the row drew; the wait above
            // makes sure one exists.
            connectIds.firstNotNullOf { root.findViewById<View>(it) }.performClick()

            // The relationship keyed by its recipient appears only once the request reaches the
            // server, so it is polled for before its sender is read.
            idleUntil { server.data().find("relationships", "to", "NS3003") != null }
            assertEquals("NS1001", server.data().find("relationships", "to", "NS3003").get("from").asString)
        } finally {
            server.stop()
        }
    }
}
