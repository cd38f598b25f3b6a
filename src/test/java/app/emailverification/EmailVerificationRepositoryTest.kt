/*
 * Builds the e-mail verification repository by hand from a gateway, header and token lambdas that
 * return fixed values, and the app preferences, then drives it against a stub server on a free
 * port. Each test makes its own repository. The accepted-address test checks the result flag, the
 * address read back through email(), the server's member object and then a resend. The
 * refused-address test checks only that email() is unchanged.
 */
package app.emailverification

import appsupport.DefaultApiDomains
import auth.session.AccessTokenSource
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import gateway.ApiGatewayImpl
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
 * Changing the member's e-mail address goes to the server (the stand-in, on a free port) and, once
 * it took it, into the preferences the e-mail screens read; an address the server refuses changes
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationRepositoryTest {

    /**
     * Assigned in startServer before each test and stopped in stopServer after it, so every test
     * gets its own server instance.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port; the data directory is passed as is, not copied
        // first.
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stopServer() = server.stop()

    private fun repository(): EmailVerificationRepository {
        // The same token goes into the SOA headers and the access token source, so every request
        // carries one identity.
        val token = "token-NS1001"
        val api = EmailVerificationApiImpl(
            ApiGatewayImpl(false, emptyList(), emptyList()),
            { SoaHeaders("localhost", null, token, null, null, null, DeviceConstants("15", "1", "", "1.0", "app", "", "", "android", "app", "", "", "35")) },
            DefaultApiDomains,
            object : AccessTokenSource { override fun getAccessToken() = token },
            { "NS1001" },
        )
        // Uses the Robolectric application's preferences, which is where the address kept after a
        // successful update is read back by email().
        return EmailVerificationRepository(api, AppPreferenceHelper(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun changedAddressIsSentAndKept() = runBlocking {
        val repository = repository()

        assertTrue(repository.updateEmail("new.address@example.com").success)
        assertEquals("new.address@example.com", repository.email())
        // The server's own member record shows the change reached it, not just the local copy.
        assertEquals("new.address@example.com", server.data().`object`("member").get("email").asString)
        assertTrue(repository.resendEmail().success)
    }

    @Test
    fun refusedAddressChangesNothing() = runBlocking {
        val repository = repository()
        // Read before the attempt, so the check holds whatever address the preferences already
        // had.
        val before = repository.email()

        // The server refuses this address, so success comes back false and nothing should be kept.
        assertFalse(repository.updateEmail("not-an-address").success)
        assertEquals(before, repository.email())
    }
}
