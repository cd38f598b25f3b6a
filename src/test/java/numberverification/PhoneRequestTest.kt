/*
 * Drives the profile page's phone request against a stub server that serves a temporary copy of
 * the seed data, with the member's id and token written into the app preferences first. The test
 * mounts the profile page in a bare activity and hands it a section action as if it had been
 * tapped. It then reads the next started activity's intent from Robolectric's shadow. Preferences
 * and server are in place before the fragment is committed, and the server is stopped in finally
 * even when an assertion fails.
 */
package numberverification

import androidx.fragment.app.FragmentActivity
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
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

/** A phone request on the profile page opens the member's contact number screen, as a request for the number. */
@RunWith(RobolectricTestRunner::class)
class PhoneRequestTest {

    @Test
    fun phoneRequestOpensTheNumberScreen() {
        // Any writes the stub server makes go to this fresh directory, so the checked-in stub data
        // stays as it is.
        val data = Files.createTempDirectory("phone").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            // These values are stored before the fragment is created, so anything the page reads
            // from preferences already finds this member.
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ProfileDetailsFragment.newInstance(LaunchInParams.ForProfileId(ProfileId("NS2002"), ProfileTypeConstants.matches, EventJourney()))
            // commitNow attaches the page synchronously, so its view exists before the action is
            // sent.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

            page.onActionStateReceived(ProfileAction.SectionAction("phoneRequest", null, false, ""))

            // The shadow records the intents the activity started, and this returns the first one
            // not yet taken.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(MobileNumberVerificationActivity::class.java.name, started.component?.className)
            // The default of 0 makes a missing extra fail the assertion, because 1002 is expected.
            assertEquals(1002, started.getIntExtra("number_verification_reg_type", 0))
        } finally {
            server.stop()
        }
    }
}
