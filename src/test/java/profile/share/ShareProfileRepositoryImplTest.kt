/*
 * Checks the share action's link lookup against the stub server. The share repository is built
 * over a profile option repository that uses the app scope's gateway, headers and preferences. The
 * link for a known profile is compared with a url built from the server's own base url, and an
 * unknown id comes back as an ApiError with code 404.
 */
package profile.share

import app.di3.AppScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.repo.profile.option.ProfileOptionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiError
import result.Success
import server.StubServer
import share.model.ShareLink
import appsupport.DefaultApiDomains
import java.io.File

/** A profile page's share action: the profile's link from the profile option service; an unknown profile has none. */
@RunWith(RobolectricTestRunner::class)
class ShareProfileRepositoryImplTest {

    @Test
    fun profileIsSharedByItsLink() = runBlocking {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val scope = AppScope(RuntimeEnvironment.getApplication())
            // The headers are passed as a lambda, so they are read each time it is invoked rather
            // than once here.
            val share = ShareProfileRepositoryImpl(ProfileOptionRepository(scope.apiGateway, { scope.soaHeaders }, DefaultApiDomains, scope.preferenceHelper),
                scope.memberRepository)

            // The expected link is built from server.url(), so it matches whatever port the server
            // got; it assumes url() ends with a slash.
            assertEquals(Success(ShareLink(server.url() + "profile/NS2002")), share.fetchProfileSummary("NS2002"))
            // If the lookup does not fail, the cast throws ClassCastException, which also fails
            // the test.
            assertEquals(404, (share.fetchProfileSummary("NS9999") as ApiError<*>).code)
        } finally {
            server.stop()
        }
    }
}
