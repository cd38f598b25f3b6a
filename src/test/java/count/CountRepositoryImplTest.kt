package count

import app.di3.AppScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import countmodel.CountSummary
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ErrorResult
import result.Success
import server.StubServer
import java.io.File

/**
 * The home counts as the app graph builds them: one count batch call to the server gives the
 * member's request counts, the matches found and today's recommendations (asked once a day).
 */
@RunWith(RobolectricTestRunner::class)
class CountRepositoryImplTest {

    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        AppPreferenceHelper(app).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001" })
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun oneBatchCallGivesTheMembersCountsAndTodaysRecommendationsOnce() = runBlocking {
        val counts = AppScope(app).homeCounts

        val first = (counts.fetchCounts() as Success<CountSummary>).data
        // NS2002 has sent her a request, so only NS3003 (Kozhikode, not her city) is still a match.
        assertEquals(1, first.invitations?.data?.connectPendingTotal)
        assertEquals(1, first.broaderUnviewedCount)
        assertEquals(0, first.broaderViewedCount)
        assertEquals(0, first.nearMeCount)
        assertEquals(listOf("NS3003"), first.recommendationCount.data?.map { it.memberlogin })

        val second = (counts.fetchCounts() as Success<CountSummary>).data
        assertNull(second.recommendationCount.data)
        assertEquals(1, second.invitations?.data?.connectPendingTotal)
    }

    @Test
    fun noServerIsAnErrorResult() = runBlocking {
        server.stop()
        assertTrue(AppScope(app).homeCounts.fetchCounts() is ErrorResult)
    }
}
