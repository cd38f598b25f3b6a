package app.home.counts

import app.di3.AppScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import matchestab.SaveMatchesTabEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/** The home counts use case over the app graph's count batch: the request counts go to the home and listing counts, the matches tab hears each batch. */
@RunWith(RobolectricTestRunner::class)
class FetchHomeCountsUseCaseImplTest {

    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    private val saved = mutableListOf<SaveMatchesTabEvent>()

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

    private fun useCase(scope: AppScope) =
        FetchHomeCountsUseCaseImpl(scope.homeCounts, scope.profileCounts, AppRatingLauncher(scope.preferenceHelper)) { saved += it }

    @Test
    fun theBatchsRequestCountsAreSavedAndOnlyTheFirstIsTheFirstEmission() = runBlocking {
        val scope = AppScope(app)
        val counts = useCase(scope)

        assertEquals(ResponseType.Success, counts.fetchHomeCounts(RequestDTO("")).responseType)
        assertEquals(ResponseType.Success, counts.fetchHomeCounts(RequestDTO("")).responseType)

        // NS2002 has sent her a connect request (relationships.json).
        assertEquals(1, scope.homeCounts.getCount(CountType.ConnectPendingTotal))
        assertEquals(1, scope.profileCounts.getCountsFor(listOf(ProfileTypeConstants.received_inbox))[ProfileTypeConstants.received_inbox]?.total)
        assertEquals(listOf(true, false), saved.map { it.isFirstEmission })
    }

    /** The Requests tab's listing counts, as the graph builds their repository, come from the batch through the use case. */
    @Test
    fun theGraphsListingCountsComeThroughIt() = runBlocking {
        val scope = AppScope(app)
        val counts = scope.countRepository.fetchCounts(listOf(ProfileTypeConstants.received_inbox))
        assertEquals(1, counts[ProfileTypeConstants.received_inbox]?.total)
        assertEquals(1, scope.homeCounts.getCount(CountType.ConnectPendingTotal))
    }

    /** A caller cancelled while the counts are fetched stays cancelled: it gets no Error to go on with. */
    @Test
    fun aCancelledFetchEndsCancelled() = runBlocking {
        val counts = useCase(AppScope(app))
        var response: ResponseDTO? = null
        launch(start = CoroutineStart.UNDISPATCHED) { response = counts.fetchHomeCounts(RequestDTO("")) }.apply { cancel() }.join()
        assertNull(response)
    }

    @Test
    fun noServerIsAnError() = runBlocking {
        server.stop()
        assertEquals(ResponseType.Error, useCase(AppScope(app)).fetchHomeCounts(RequestDTO("")).responseType)
        assertEquals(emptyList<SaveMatchesTabEvent>(), saved)
    }
}
