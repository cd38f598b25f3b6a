/*
 * Tests the profile details source in two ways: through the app scope against the stub server, and
 * built by hand over proxies that answer only named methods. In both,
 * fetchProfileDetailsWithLocation emits a loading result first and then the remote outcome. With
 * nothing stored, a failure passes through with null data. Any call the proxy helper was not told
 * about fails at once, which shows which collaborators a path touches.
 */
package profile.share

import app.di3.AppScope
import app.renvania.data.ProfileDetailsDao
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import member.MemberPreferenceEntryPort
import member.MemberRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success
import server.StubServer
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy

/** The profile page's details source: the stored profile first, then the profile service's answer carrying the store's profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryImplTest {

    /** The graph's source: nothing stored yet, then the profile service's profile, completed for the member. */
    @Test
    fun profileComesFromTheProfileService() = runBlocking {
        // This test serves the checked-in data directly rather than a copy.
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val details = AppScope(RuntimeEnvironment.getApplication()).profileDetailsApi.fetchProfileDetailsWithLocation("NS2002")

            // No profile is stored yet, so the first emission is loading with null data.
            assertEquals(LoadingResult(null), details.first())
            // Emissions are skipped until a success arrives, with a cap of 20 seconds.
            val loaded = kotlinx.coroutines.withTimeout(20_000) { details.first { it is Success } }.data!!
            assertEquals("Rahul Menon", loaded.details.displayName)
        } finally {
            server.stop()
        }
    }

    /**
     * Builds a java.lang.reflect.Proxy for the interface T; every call returns the value paired
     * with the method's name and ignores the arguments. A name that is not listed throws
     * AssertionError, and a name listed twice answers with its first pair.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            val answer = answers.firstOrNull { it.first == method.name } ?: throw AssertionError("${method.name} not expected")
            // The value is returned as it is, so it has to fit the method's return type, or the
            // caller gets a ClassCastException.
            answer.second
        } as T

    /** No profile is stored: the store's lookup answers null and its updates hold null. */
    private fun repository(remote: ApiResult<Nothing?>) = ProfileRepositoryImpl(
        answering<ProfileDetailsDao>("getProfileDetails" to null, "observeProfileDetails" to flowOf(null)),
        answering<ProfileListRepository>("fetchProfileDetails" to remote),
        answering<MemberPreferenceEntryPort>(), answering<MemberRepository>())

    @Test
    fun remoteStateWrapsTheStoredProfile() = runBlocking {
        val failure = IOException("offline")
        // A 404 carrying null data is passed on as the second and last emission, after loading.
        assertEquals(listOf(LoadingResult(null), ApiError(null, 404, null, "Not found")),
            repository(ApiError(null, 404, null, "Not found")).fetchProfileDetailsWithLocation("NS2002").toList())
        // An ErrorResult wrapping an IOException passes through the same way when null is given
        // explicitly as the second argument.
        assertEquals(listOf(LoadingResult(null), ErrorResult(null, failure)),
            repository(ErrorResult(null, failure)).fetchProfileDetailsWithLocation("NS2002", null).toList())
        // no stored profile: null, and the member's details are not read
        assertNull(repository(ApiError(null, 404)).fetchProfileDetails("NS2002"))
    }
}
