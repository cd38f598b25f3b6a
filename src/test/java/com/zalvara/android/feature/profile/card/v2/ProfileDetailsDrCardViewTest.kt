/*
 * Shows the daily-recommendation card with a profile loaded through the app graph from a
 * StubServer. The card is bound, handed the profile, and its relationship view model is observed.
 * The test waits for the state that follows from the seed data, then checks the shown name. Order
 * matters: the member is set before any request, and bind comes before setProfile.
 */
package com.zalvara.android.feature.profile.card.v2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di3.AppScope
import app.relationship.state.MemberState
import app.relationship.state.ProfileContactedState
import app.start.idleUntil
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/** The daily recommendation's card as the app graph fills it, showing a profile of the profile service. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailsDrCardViewTest {

    @Test
    fun recommendedProfileShowsOnTheCard() {
        // Stopped in the finally block, so a failed assertion still shuts the server down.
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            // Requests go out as member NS1001, the member the seed's relationships are checked
            // against.
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val card = ProfileDetailsDrCardView2(activity)
            // Attaches the card to the activity's window, so its views are laid out and
            // findViewById works.
            activity.setContentView(card)
            var profile: Profile? = null
            AppScope(activity.application).profileDetailRepository.getProfileById("NS2002").observeForever { profile = it }
            // getProfileById fills its LiveData asynchronously.
            idleUntil { profile != null }

            // Gives the card its host, event journey and fragment before the profile is set.
            card.bind(activity, EventJourney(), Fragment())
            card.setProfile(profile!!)
            var state: MemberState? = null
            card.relationshipViewModel.getCtaStates().observeForever { state = it }
            // NS2002's request to the member waits (the seed's relationships): the card offers its answer.
            idleUntil { state is ProfileContactedState }
            // The name view must show NS2002's name as the profile service gives it.
            assertEquals("Rahul Menon", card.findViewById<android.widget.TextView>(com.nairshaadi.android.R.id.tvName).text.toString())
            assertTrue(state is ProfileContactedState)
        } finally {
            server.stop()
        }
    }
}
