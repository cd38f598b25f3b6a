/*
 * Builds the mini profile card on a plain activity and fills it with data from the app graph's
 * profile repository, reading from a StubServer loaded with the seed data. The test first waits
 * for the card's relationship view model to report the not-contacted state. It then calls connect.
 * It checks that the request was stored on the server as pending, that the repository's cached
 * status changed, and that the card's state moved to contacted. Each step waits for asynchronous
 * work before it asserts.
 */
package com.zalvara.android.feature.profile.card

import android.app.Activity
import android.os.Looper
import app.di3.AppScope
import app.matches.minicard.MiniProfileCardData
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedState
import app.start.idleUntil
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * The matches' mini profile card as the app graph fills it: bound to a profile of the profile service, its connect goes
 * through the relationship repository to the request service (the stand-in server), and the card's status follows.
 */
@RunWith(RobolectricTestRunner::class)
class MiniProfileCardViewTest {

    /**
     * Started before each test and stopped after it, so no test sees another's requests.
     */
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        // Loads the seed data from the stubs/server/data directory.
        server = StubServer.start(0, File("stubs/server/data"))
        // Stores NS1001's member id and token in preferences, so the app's requests are made as
        // that member.
        AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun connectFromTheCardReachesTheServer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = MiniProfileCardView(activity)
        card.eventJourney = EventJourney()
        // getMiniProfileCardData returns LiveData that fills asynchronously; observeForever needs
        // no lifecycle owner.
        val profiles = AppScope(activity.application).profileDetailRepository.getMiniProfileCardData("NS3003")
        var data: MiniProfileCardData? = null
        profiles.observeForever { data = it }
        idleUntil { data != null }

        card.setProfile(data!!)
        var state: MemberState? = null
        // The CTA state is derived from the bound profile, so it is observed only after
        // setProfile.
        card.relationshipViewModel.getCtaStates().observeForever { state = it }
        idleUntil { state != null }
        // Before connect, the seed data holds no request from NS1001 to NS3003.
        assertTrue(state is NotContactedState)
        card.relationshipViewModel.connect()
        val requests = server.data().array("relationships")
        // Waits until the server has recorded a relationship addressed to NS3003.
        idleUntil { requests.any { it.asJsonObject["to"].asString == "NS3003" } }
        // Delivers the response callbacks posted to the main thread, so the view model can update
        // its state.
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { state is MemberContactedState }

        // single() also fails if connect produced more than one request to NS3003.
        assertEquals("pending", requests.single { it.asJsonObject["to"].asString == "NS3003" }.asJsonObject["status"].asString)
        // The relationship repository caches the new status, which is the one the card reads back.
        assertEquals(RelationshipStatus.MEMBER_CONTACTED_TODAY, card.repo.getData("NS3003").value!!.relationshipStatus)
        assertTrue(state is MemberContactedState)
    }
}
