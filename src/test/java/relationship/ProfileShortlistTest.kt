package relationship

import app.di3.InjectorHolder
import app.start.idleUntil
import app.tallelix.ReportProfileAction
import app.tracking2.EventJourney
import calltoaction.CallToActionItem
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.action.ProfileCardContract.Action
import profile.action.ProfileCardContract.Event
import profile.action.ProfileCardContract.State
import profile.detail.di.ProfileDetailInjector
import profileactions.ProfileActionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiError
import server.StubServer
import java.io.File
import java.nio.file.Files

/** The profile page's options follow the profile's relationship; its shortlist goes to the profile option service. */
@RunWith(RobolectricTestRunner::class)
class ProfileShortlistTest {

    @Test
    fun profilePageShortlistsTheProfileOnce() {
        val data = Files.createTempDirectory("shortlist").toFile()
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
            val details = (page.state.value as State.ProfilePageState).profileDetails
            assertTrue(details.profileOptionIconVisible)

            // NS2002 has sent the member a request: the menu holds report, shortlist and remove.
            page.add(Action.ProfileCardAction(details.profile, ReportProfileAction.BlockCancelled))
            idleUntil { page.events.value is Event.ActionEvent }
            val options = ((page.events.value as Event.ActionEvent).event as ProfileActionEvent.ProfileOptionsEvent).items
            assertTrue(options.any { it is CallToActionItem.ShortlistItem })

            page.add(Action.ProfileCardAction(details.profile, ReportProfileAction.ReportCancelled))
            // The page's last event is the success message (ProfileOptionActionResult(Success) is replaced in the same turn).
            idleUntil { (page.events.value as? Event.ActionEvent)?.event == ProfileActionEvent.Handled }
            assertEquals("[\"NS2002\"]", server.data().`object`("member").get("shortlisted").toString())

            // A second shortlist of the same profile is refused by the service.
            page.add(Action.ProfileCardAction(details.profile, ReportProfileAction.ReportCancelled))
            idleUntil { (page.events.value as? Event.ProfileOptionActionResult)?.result is ApiError }
            assertTrue((page.events.value as Event.ProfileOptionActionResult).result is ApiError)
        } finally {
            server.stop()
        }
    }
}
