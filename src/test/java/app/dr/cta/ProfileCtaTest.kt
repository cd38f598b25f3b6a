package app.dr.cta

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.start.idleUntil
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.nio.file.Files

/** The profile page's call-to-action bar: a received request's accept, sent to the request service, moves the bar on. */
@RunWith(RobolectricTestRunner::class)
class ProfileCtaTest {

    @Test
    fun acceptOnTheProfilePageAnswersTheRequest() {
        val data = Files.createTempDirectory("cta").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ProfileDetailsFragment.newInstance(LaunchInParams.ForProfileId(ProfileId("NS2002"), ProfileTypeConstants.matches, EventJourney()))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val cta = page.requireView().findViewById<ViewGroup>(R.id.ctaView)

            // NS2002's request to the member waits for an answer: the bar offers accept.
            idleUntil { cta.findViewById<View>(R.id.buttonThird) != null }
            cta.findViewById<View>(R.id.buttonThird).performClick()

            idleUntil { server.data().find("inbox", "memberlogin", "NS2002").get("type").asString == "accepted" }
            assertEquals("accepted", server.data().find("inbox", "memberlogin", "NS2002").get("type").asString)
            // The stored profile now holds the accept, and the bar leaves the request's scene.
            idleUntil { cta.findViewById<View>(R.id.buttonThird) == null }
            assertNull(cta.findViewById<View>(R.id.buttonThird))
        } finally {
            server.stop()
        }
    }
}
