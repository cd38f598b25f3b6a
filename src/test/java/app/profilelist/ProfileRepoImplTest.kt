/*
 * Before each test the stub server is started and member NS1001 is stored; afterwards the server
 * is stopped. load builds ProfileDetailActivity3 without running its lifecycle, injects it from
 * InjectorHolder, gets ProfileViewModel from the activity's factory, starts loadProfile and polls
 * until the status leaves LOADING. Each test then asks a ProfileDetailViewModel from the same
 * activity and factory to check similar profiles for the same id. The tests check the known
 * profile's fields and the unknown profile's error.
 */
package app.profilelist

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.data.Profile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profileactions.ProfileDetailViewModel
import profileactions.SimilarProfileState
import profileui.ProfileViewModel
import server.StubServer
import java.io.File

/**
 * The profile page's view model, from the graph's factory, loads a profile through the graph's
 * profile repository from the profile service (the stand-in server, on a free port).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRepoImplTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
        AppPreferenceHelper(RuntimeEnvironment.getApplication()).setMemberId("NS1001")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Kept between load and the test body so later view models come from the same activity's
     * ViewModelStore.
     */
    private lateinit var page: ProfileDetailActivity3

    private fun load(profileId: String): Resource<Profile> {
        // get() without create() returns an activity whose onCreate has not run, so injection is
        // done by hand on the next line.
        page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, Intent().putExtra("profile_id", profileId)).get()
        InjectorHolder.injector.inject(page)
        val model = ViewModelProvider(page, page.viewModelFactory)[ProfileViewModel::class.java]
        model.loadProfile(profileId, EventJourney())
        val deadline = System.currentTimeMillis() + 10_000
        // Each round drains the main looper so posted LiveData updates land, then sleeps 20 ms;
        // after ten seconds the loop stops with whatever status is there.
        while (model.profileLiveData.value?.status == Status.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // !! throws if the model never set a value at all.
        return model.profileLiveData.value!!
    }

    /** The page's other models share the graph's repository: the similar profiles check finds the loaded profile. */
    @Test
    fun profileComesFromTheServer() {
        val profile = load("NS2002")
        val similar = ViewModelProvider(page, page.viewModelFactory)[ProfileDetailViewModel::class.java]
        // The state is read with no looper idling in between, so the check relies on it being set
        // by the time the call returns.
        similar.checkSimilarProfiles("NS2002")

        assertEquals(Status.SUCCESS, profile.status)
        assertEquals("Rahul Menon", profile.data!!.basic.displayName)
        assertEquals("Thrissur", profile.data!!.briefInfo.location)
        assertEquals("premium", profile.data!!.account.membershipTag)
        // The similar-profiles check finds the profile only because load stored it in the same
        // repository.
        assertTrue(similar.similarProfileState.value is SimilarProfileState.Available)
    }

    /** A profile the server doesn't have is an error, with nothing stored to show. */
    @Test
    fun unknownProfileIsAnError() {
        val profile = load("NS9999")

        assertEquals(Status.ERROR, profile.status)
        assertNull(profile.data)
        val similar = ViewModelProvider(page, page.viewModelFactory)[ProfileDetailViewModel::class.java]
        similar.checkSimilarProfiles("NS9999")
        // For an id the server lacks, the same check gives NotAvailable.
        assertEquals(SimilarProfileState.NotAvailable, similar.similarProfileState.value)
    }
}
