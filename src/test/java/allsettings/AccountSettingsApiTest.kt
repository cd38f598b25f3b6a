package allsettings

import appsupport.DefaultApiDomains
import auth.session.AccessTokenSource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import gateway.ApiGatewayImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.StubServer
import java.io.File

/**
 * The account settings page reads the member's settings from the server the api.url setting names
 * (the stand-in, on a free port); a setting the page changes is read back the next time.
 */
class AccountSettingsApiTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stopServer() = server.stop()

    private fun api(token: String) = AccountSettingsApiImpl(
        ApiGatewayImpl(false, emptyList(), emptyList()),
        { SoaHeaders("localhost", null, token, null, null, null, DeviceConstants("15", "1", "", "1.0", "app", "", "", "android", "app", "", "", "35")) },
        DefaultApiDomains,
        object : AccessTokenSource { override fun getAccessToken() = token },
    )

    @Test
    fun settingChangedOnThePageIsReadBack() = runBlocking {
        val api = api("token-NS1001")
        val settings = GetAllSettingsDetailsUseCase(api) { "NS1001" }

        assertEquals("all", settings.execute().connectType)
        assertTrue(api.updateSetting("NS1001", "connect_type", "matching"))
        assertEquals("matching", settings.execute().connectType)
    }

    @Test
    fun expiredSessionShowsTheDefaults() = runBlocking {
        val settings = GetAllSettingsDetailsUseCase(api("stale"), { "NS1001" }).execute()

        assertEquals(AllSettingsResponse(), settings)
    }

    /** Leaving the page while the settings are read stops the read: it does not go on with the defaults. */
    @Test
    fun leftPageStopsTheRead() = runBlocking {
        var settings: AllSettingsResponse? = null
        val read = launch(start = CoroutineStart.UNDISPATCHED) {
            settings = GetAllSettingsDetailsUseCase(api("token-NS1001")) { "NS1001" }.execute()
        }
        read.cancelAndJoin()

        assertNull(settings)
    }
}
