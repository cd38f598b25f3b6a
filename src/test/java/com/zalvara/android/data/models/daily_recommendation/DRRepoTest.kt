package com.zalvara.android.data.models.daily_recommendation

import android.os.Looper
import app.di3.AppScope
import com.google.gson.JsonObject
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * The Matches tab's daily recommendations as the app graph builds them: today's set from the
 * server (the stand-in: the members of the other gender the member has no request with yet).
 */
@RunWith(RobolectricTestRunner::class)
class DRRepoTest {

    private lateinit var server: StubServer
    private val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        prefs.setMemberId("NS1001")
        prefs.setAbcToken("abc-NS1001")
    }

    @After
    fun stopServer() = server.stop()

    private fun repo() = AppScope(RuntimeEnvironment.getApplication()).drRepo

    /** The state the DR screen observes, once posted. */
    private fun DRRepo.status(): Status? {
        shadowOf(Looper.getMainLooper()).idle()
        return observeDetails().value?.status
    }

    @Test
    fun todaysRecommendationsComeFromTheServerAndStayForTheDay() = runBlocking {
        val repo = repo()
        repo.checkAndRefresh()
        assertEquals(listOf("NS3003"), repo.getAllNotContactedProfiles())
        assertEquals(Status.SUCCESS, repo.status())

        // A member who joins later in the day waits for tomorrow's set.
        server.data().array("profiles").add(JsonObject().apply {
            addProperty("memberlogin", "NS5005"); addProperty("gender", "male")
        })
        repo.currentPosition = 1
        repo.checkAndRefresh()
        assertEquals(listOf("NS3003"), repo.getAllNotContactedProfiles())
        assertEquals(1, repo.currentPosition)
    }

    @Test
    fun aRefusedSessionLeavesNoRecommendations() = runBlocking {
        prefs.setAbcToken("expired")
        val repo = repo()
        repo.checkAndRefresh()
        assertEquals(Status.ERROR, repo.status())
        assertNull(repo.details)
        assertEquals(emptyList<String>(), repo.getAllNotContactedProfiles())
    }
}
