/*
 * Drives the profile page's adapter over a profile fetched from a local server to check the "You &
 * Him" comparison. A tap on the card's button must reach the page's action listener as a profile
 * card action. The test then plays the page's reply on the adapter's event flow, built from the
 * profile's matching section. It ends when the comparison dialog opens with one row per shared
 * value. The adapter only records actions and only reacts to events, so the test itself stands in
 * for the page between the two.
 */
package app.dialog

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.AppScope
import app.engagement.compliments2.ComplimentTagVisibility
import app.profile.state2.ActionStateListener
import app.start.idleUntil
import app.tallelix.ReportProfileAction
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileAction
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import json.JsonFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import listing.SuperConnectTagVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import profile.action.ProfileCardContract
import profile.action.ProfileCardContract.State.ProfilePageState.ProfileDetails
import profile.details.adapter.ProfileDetailsAdapter
import profiledetail.ProfileDetailApi
import profileactions.ProfileActionEvent
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The profile page's card (the page's adapter and its card presenter) on a profile of the profile
 * service: "You & Him" asks the page for the comparison, and the page's answer opens the dialog
 * with what the two members share.
 */
@RunWith(RobolectricTestRunner::class)
class YouAndMeDialogTest {

    @Test
    fun youAndMeShowsWhatBothShare() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            // The fetch below sends this member ID and token, so they must be stored before the
            // request.
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val scope = AppScope(activity.application)
            // Fetches the raw profile through the app's Retrofit API; the !! fails the test at
            // once on an empty reply.
            val body = scope.mainRetrofit.create(ProfileDetailApi::class.java).getProfile("NS1001", "NS2002").execute().body()!!
            // Decodes the same raw JSON the page would receive.
            val profile = JsonFactory.json.decodeFromString(ProfileListItem.serializer(), body.string())

            // Collects every action the card sends up to its listener.
            val actions = mutableListOf<ProfileAction>()
            // The single buffer slot lets tryEmit below succeed without suspending.
            val events = MutableSharedFlow<ProfileCardContract.Event>(extraBufferCapacity = 1)
            val adapter = ProfileDetailsAdapter(
                object : ActionStateListener<ProfileAction> {
                    override fun onActionStateReceived(state: ProfileAction) = actions.add(state)
                },
                events, ProfileTypeConstants.values().first(), EventJourney(), scope.adBannerTracking, scope.adBannerUseCase,
                scope.payments.paymentsFlowLauncher, scope.preferenceHelper, null, activity.lifecycleScope
            )
            // The theme wrapper lets the card resolve its styled attributes when it is inflated.
            val list = RecyclerView(ContextThemeWrapper(activity, R.style.ZalvaraTheme))
            list.layoutManager = LinearLayoutManager(activity)
            list.adapter = adapter
            activity.setContentView(list)
            // One item, so the list shows exactly one profile card.
            adapter.items = listOf(
                ProfileDetails(profile, true, null, false, SuperConnectTagVisibility(false, false),
                    ComplimentTagVisibility(false, false), false, false, false)
            )
            // Binding happens during layout, so the test waits until the button exists.
            idleUntil { list.findViewById<TextView>(R.id.tvYouAndHer) != null }

            // The card's taps pass the app's double-tap guard, whose last tap an earlier test may have left on its own clock.
            ZalvaraUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // the card takes no taps in the clock's first second
            // The tap passes the click guard only because its last time was reset and the clock
            // moved forward.
            list.findViewById<TextView>(R.id.tvYouAndHer).performClick()
            // Exactly one action must have arrived, and the casts fail the test if it has any
            // other shape.
            val asked = (actions.single() as ProfileAction.UiAction).action as ProfileCardContract.Action.ProfileCardAction
            // The card's action for "You & Him" is ReportDismissed2.
            assertEquals(ReportProfileAction.ReportDismissed2, asked.profileAction)

            // The page's answer to that action, as its action handler builds it from the matching section.
            val matches = profile.sections.first { it.isMatchingData }.sectionDataList.map { it.displayKey }
            // Built from the profile's name, the matching values, its ID, the member's gender and
            // the primary photo.
            events.tryEmit(ProfileCardContract.Event.ActionEvent(ProfileActionEvent.ProfileSectionWithGender(
                profile.details.profileName, matches, profile.id, scope.memberRepository.memberGender(), profile.photo.primary?.url)))
            // The dialog opens from a coroutine, so the test waits for it.
            idleUntil { ShadowDialog.getLatestDialog() is YouAndMeDialog }

            val dialog = ShadowDialog.getLatestDialog() as YouAndMeDialog
            assertEquals(listOf("Malayalam", "Hindu", "Nair"), matches)
            // One row per shared value: three values give three rows.
            assertEquals(3, dialog.binding.rvCommonMatches.adapter!!.itemCount)
            assertTrue(dialog.isShowing)
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop()
        }
    }
}
