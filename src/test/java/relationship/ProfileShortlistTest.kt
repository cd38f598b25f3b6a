/*
 * Drives the profile page two ways against a StubServer running on a temp copy of the stub data,
 * signed in as NS1001. The first test works on the page's view model alone. It loads NS2002, asks
 * for the options menu and shortlists twice, reading each result from page.events. The second test
 * shows the real fragment in a FragmentActivity, opens the options bottom sheet from its icon and
 * clicks the row labelled Shortlist. Both tests check the server's member.shortlisted array as
 * JSON text, and each stops its server in finally.
 */
package relationship

import app.di3.InjectorHolder
import app.start.idleUntil
import app.tallelix.ReportProfileAction
import app.tracking2.EventJourney
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import calltoaction.CallToActionItem
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.ZalvaraUtils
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
            // The option icon has to be visible for this profile before its menu is requested.
            assertTrue(details.profileOptionIconVisible)

            // NS2002 has sent the member a request: the menu holds share, block (ShortlistItem) and report.
            page.add(Action.ProfileCardAction(details.profile, ReportProfileAction.BlockCancelled))
            idleUntil { page.events.value is Event.ActionEvent }
            // These casts fail the test unless the latest event is an ActionEvent that wraps a
            // ProfileOptionsEvent.
            val options = ((page.events.value as Event.ActionEvent).event as ProfileActionEvent.ProfileOptionsEvent).items
            assertTrue(options.any { it is CallToActionItem.ShortlistItem })

            // The same ReportCancelled action is sent twice. The first send adds NS2002 to
            // shortlisted. The second send is checked for the service's refusal.
            page.add(Action.ProfileCardAction(details.profile, ReportProfileAction.ReportCancelled))
            // The page's last event is the success message (ProfileOptionActionResult(Success) is replaced in the same turn).
            idleUntil { (page.events.value as? Event.ActionEvent)?.event == ProfileActionEvent.Handled }
            // The array is compared as serialized JSON, so it must hold exactly one id.
            assertEquals("[\"NS2002\"]", server.data().`object`("member").get("shortlisted").toString())

            // A second shortlist of the same profile is refused by the service.
            page.add(Action.ProfileCardAction(details.profile, ReportProfileAction.ReportCancelled))
            // The safe cast keeps the wait from throwing while the latest event is still some
            // other type.
            idleUntil { (page.events.value as? Event.ProfileOptionActionResult)?.result is ApiError }
            assertTrue((page.events.value as Event.ProfileOptionActionResult).result is ApiError)
        } finally {
            server.stop()
        }
    }

    /** The page's menu row labelled Shortlist shortlists the profile (each row's label names what picking it does). */
    @Test
    fun menuRowLabelledShortlistShortlistsTheProfile() {
        val data = Files.createTempDirectory("shortlistrow").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The fragment is built from launch params, not injected by hand, so it loads NS3003
            // itself once it is attached.
            val page = ProfileDetailsFragment.newInstance(LaunchInParams.ForProfileId(ProfileId("NS3003"), ProfileTypeConstants.matches, EventJourney()))
            // commitNow attaches the fragment synchronously, so its view exists when the icon is
            // looked up.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // The icon lambda gives null until the fragment has a view and the icon is shown on
            // screen.
            val icon = { page.view?.findViewById<View>(R.id.ivProfileOptions)?.takeIf { it.isShown } }
            idleUntil { icon() != null }
            // The icon drops a click within a second of the app's last one, which an earlier test may have left on its own clock.
            ZalvaraUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            // Idling the main looper for one second moves its clock past the one-second window,
            // even when counting from the reset zero.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            icon()!!.performClick()

            // The rows lambda gives null until the bottom sheet has been added and has its
            // menuContainer.
            val rows = { activity.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().firstOrNull()?.view?.findViewById<ViewGroup>(R.id.menuContainer) }
            idleUntil { (rows()?.childCount ?: 0) > 0 }
            // The row is picked by its menuLabel text, not by its position. If no row reads
            // Shortlist, first throws.
            val container = rows()!!
            (0 until container.childCount).map { container.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.menuLabel).text.toString() == "Shortlist" }.performClick()

            // The shortlisted field may be missing before the call lands, so the safe call keeps
            // the wait from throwing.
            idleUntil { server.data().`object`("member").get("shortlisted")?.toString() == "[\"NS3003\"]" }
            assertEquals("[\"NS3003\"]", server.data().`object`("member").get("shortlisted")?.toString())
        } finally {
            server.stop()
        }
    }
}
