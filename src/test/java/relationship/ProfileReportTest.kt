/*
 * Signs in as NS1001 by writing the member id and token into preferences, then injects a
 * ProfileDetailsFragment only to get its view model, without showing any view. The stub data is
 * copied into a temp directory first, so the uploads and reports the server records go to that
 * copy. The view model is fed two actions in order. First it loads profile NS2002 until its state
 * is ProfilePageState, then it sends a report carrying that loaded profile and one photo path. The
 * server is stopped in finally even when an assertion fails.
 */
package relationship

import app.di3.InjectorHolder
import app.start.idleUntil
import app.tallelix.ReportProfileAction
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.action.ProfileCardContract.Action
import profile.action.ProfileCardContract.State
import profile.detail.di.ProfileDetailInjector
import server.StubServer
import java.io.File
import java.nio.file.Files

/** A report from the profile page goes to the profile option service, its photo uploaded first and named in it. */
@RunWith(RobolectricTestRunner::class)
class ProfileReportTest {

    @Test
    fun reportSendsItsUploadedPhoto() {
        val data = Files.createTempDirectory("report").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val fragment = ProfileDetailsFragment()
            (InjectorHolder.injector as ProfileDetailInjector).inject(fragment)
            val page = fragment.viewModelProvider.get()
            page.add(Action.StartForProfileId(ProfileId("NS2002"), ProfileTypeConstants.daily_recommendations, EventJourney(), null))
            idleUntil { page.state.value is State.ProfilePageState }
            // The report action needs the profile object from the loaded state, so it can only be
            // built after the wait above.
            val profile = (page.state.value as State.ProfilePageState).profileDetails.profile

            // The photo path points inside the copied data directory, so the file being uploaded
            // is the one shipped in the stub data.
            val photo = File(data, "photos/NS1001.png").path
            page.add(Action.ProfileCardAction(profile, ReportProfileAction.SubmitReportProfile("NS2002", mapOf("reason" to "fake profile"), listOf(photo))))
            // The wait ends on exactly one report. An upload has to exist before the report names
            // it.
            idleUntil { server.data().array("reports").size() == 1 }

            // single() fails unless exactly one upload was recorded. The report's files parameter
            // must equal the name the server gave that upload.
            val upload = server.data().array("uploads").single().asJsonObject.get("name").asString
            val report = server.data().array("reports")[0].asJsonObject
            assertEquals("NS2002", report.get("profile").asString)
            assertEquals(upload, report.getAsJsonObject("params").get("files").asString)
            assertEquals("fake profile", report.getAsJsonObject("params").get("reason").asString)
        } finally {
            server.stop()
        }
    }
}
