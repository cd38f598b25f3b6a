/*
 * Starts a stub server over the stubs/server/data folder before each test, signs in member NS1001
 * with a token, a nudge state whose first flag is true and a limit of three, and stops the server
 * afterwards. The test builds the nudge presenter from the app scope's preference helper and the
 * matches graph's presenter. It fetches profile NS3003 first, then expects the same launch data to
 * be answered yes once and no the second time. After the first nudge is marked shown, the server's
 * member record is polled until the nudge appears.
 */
package app.nudge.intrigued

import android.content.Context
import app.di3.AppScope
import app.di3.MatchesGraph
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeOnboardingPresenter
import app.tracking2.EventJourney
import app.valueprop.NudgeState
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/**
 * The matches onboarding nudge as the matches graph joins it: a profile the member can still connect
 * to gets the nudge once, and the nudge shown reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class NudgeOnboardingIntriguedPresenterTest {

    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        AppPreferenceHelper(app).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
            // These values are written before the test builds its AppScope, so the scope's
            // preference helper starts from this nudge state and a limit of three.
            matchesOnBoardingNudgePreference = NudgeState(true, null, null)
            maxCountAllowedForNudge = 3
        }
        // commit() writes synchronously, so the gender is in the named preferences file before the
        // scope reads it.
        app.getSharedPreferences("zalvara.com.pref", Context.MODE_PRIVATE).edit().putString("logger_gender", "female").commit()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aConnectableProfileIsNudgedOnceAndTheNudgeReachesTheServer() = runBlocking {
        val scope = AppScope(app)
        val presenter = NudgeOnboardingPresenter(scope.preferenceHelper, MatchesGraph(scope).presenterProvider().get())
        // The profile is fetched before the presenter is asked, so NS3003's details are there when
        // it decides; the launch data names the same profile.
        scope.profileDetailRepository.fetchProfile("NS3003")
        val launch = NudgeLaunchData("NS3003", "album_view", ProfileTypeConstants.matches, ScreenType.Listing, EventJourney())

        assertTrue(presenter.shouldShowNudge(launch))
        // The second identical call must be false even though markNudgeShown has not been called
        // yet.
        assertFalse(presenter.shouldShowNudge(launch))

        presenter.markNudgeShown(Nudges.first)
        // Ten-second deadline checked every 20 ms; if the key never lands, the loop ends and the
        // next line's lookup fails.
        val deadline = System.currentTimeMillis() + 10_000
        // The server adds the nudges' record before the nudge in it, so the nudge itself is waited for.
        while (server.data().`object`("member").getAsJsonObject("onboarding_nudges_seen")?.has("connect_now_first") != true && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("shown", server.data().`object`("member").getAsJsonObject("onboarding_nudges_seen").get("connect_now_first").asString)
    }
}
