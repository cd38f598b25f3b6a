/*
 * Each test starts the stub server and writes a member id, token and an onboarding preference with
 * every flag true into AppPreferenceHelper. It also writes the member's gender into the
 * "zalvara.com.pref" shared preferences, and only then builds AppScope to get its
 * propVisibilityStore. The female case marks one prop shown, then checks that only that prop is
 * hidden and that the server recorded it. The male case sees neither the welcome nor a prop.
 */
package app.valueprop

import android.content.Context
import app.di3.AppScope
import com.google.gson.JsonPrimitive
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * The matches onboarding layers as the app graph builds them: a female member is shown each
 * listing's value prop until she has seen it, which the server then records.
 */
@RunWith(RobolectricTestRunner::class)
class ValuePropManagerImplTest {

    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        // A helper built here over the application writes the member's id, token and layer flags,
        // which the store built later reads.
        AppPreferenceHelper(app).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
            matchesOnBoardingLayerPreference = NewMatchesPreference(true, true, true, true)
        }
        gender("female")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * commit() writes synchronously, so the gender is on disk before any AppScope is built after
     * it.
     */
    private fun gender(gender: String) =
        app.getSharedPreferences("zalvara.com.pref", Context.MODE_PRIVATE).edit().putString("logger_gender", gender).commit()

    @Test
    fun theDailyRecommendationsPropShowsUntilSeen() = runBlocking {
        // A new AppScope is built in each test after the gender is set, so the store reflects that
        // test's member.
        val store = AppScope(app).propVisibilityStore
        assertTrue(store.shouldShowWelcome())
        assertTrue(store.isPropShown(ProfileTypeConstants.daily_recommendations))

        store.markPropShown(ProfileTypeConstants.daily_recommendations)

        // Marking daily recommendations hides only that prop; the matches prop is still shown.
        assertFalse(store.isPropShown(ProfileTypeConstants.daily_recommendations))
        assertTrue(store.isPropShown(ProfileTypeConstants.matches))
        // The stub server's member now lists "prop_dr" among the onboarding layers seen, which
        // shows markPropShown reached the server.
        assertTrue(server.data().`object`("member").getAsJsonArray("onboarding_layers_seen").contains(JsonPrimitive("prop_dr")))
    }

    @Test
    fun aMaleMemberIsShownNoLayers() = runBlocking {
        // Runs after @Before has written "female", replacing it before the scope is built.
        gender("male")
        val store = AppScope(app).propVisibilityStore
        assertFalse(store.shouldShowWelcome())
        assertFalse(store.isPropShown(ProfileTypeConstants.daily_recommendations))
    }
}
