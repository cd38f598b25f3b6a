/*
 * Builds the profile options use case from AppScope against a test server and checks both the menu
 * it returns and the outcome of each option chosen. The await helper observes a LiveData and steps
 * the main looper until a value passes its check. choose uses it to wait past LOADING. One test
 * shortlists a profile, sees the menu change, then sees a repeat shortlist refused with 409. The
 * other declines a request and checks the server's inbox entry.
 */
package com.zalvara.android.data.models.profile.menu

import android.os.Looper
import androidx.lifecycle.LiveData
import app.di3.AppScope
import app.tracking2.EventJourney
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * A profile's options menu as the app scope builds it: the options come from the option service (the
 * stand-in server) and follow what the member chose; a relationship option goes through the request service.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileOptionsUseCaseTest {

    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        // The member id and token are stored before AppScope is built in each test.
        AppPreferenceHelper(app).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
        }
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Observes forever without removing the observer. It returns the last value once done accepts
     * it, or whatever came last after 10 seconds; last!! throws if nothing was ever posted.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
        var last: T? = null
        observeForever { last = it }
        val deadline = System.currentTimeMillis() + 10_000
        while ((last == null || !done(last!!)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return last!!
    }

    /**
     * Sends the option click for the profile and waits for a status other than LOADING, so the
     * result is the final one.
     */
    private fun IProfileOption.UseCase.choose(profileId: String, action: String): Resource<String> =
        onProfileMenuOptionClick(IProfileOption.UseCase.ProfileOptionDataHolder(profileId, action, null, eventJourney = EventJourney()))
            .await { it.status != Status.LOADING }

    @Test
    fun shortlistingChangesTheMenu() {
        val options = AppScope(app).profileOptionsUseCase
        // The menu before any choice, as action strings in order.
        val before = options.getProfileMenu("NS3003").await().map { it.action }
        assertEquals(listOf("dont_show_again", "shortlist", "block", "report", "share_profile"), before)

        assertEquals(Status.SUCCESS, options.choose("NS3003", "shortlist").status)
        assertTrue(options.getProfileMenu("NS3003").await().any { it.action == "un_shortlist" })

        // Shortlisting an already shortlisted profile is refused: UNSUCCESSFUL, with HTTP status
        // 409 in the error.
        val again = options.choose("NS3003", "shortlist")
        assertEquals(Status.UNSUCCESSFUL, again.status)
        assertEquals(409, again.error!!.status)
    }

    @Test
    fun declineGoesThroughTheRequestService() {
        val options = AppScope(app).profileOptionsUseCase
        assertTrue(options.getProfileMenu("NS2002").await().any { it.action == "decline" })

        assertEquals(Status.SUCCESS, options.choose("NS2002", "decline").status)
        // Declining sets the inbox entry's type to deleted in the server data.
        assertEquals("deleted", server.data().find("inbox", "memberlogin", "NS2002")["type"].asString)
        // A reminder needs a request the member sent: the service refuses it.
        assertEquals(Status.UNSUCCESSFUL, options.choose("NS3003", "remind").status)
    }
}
