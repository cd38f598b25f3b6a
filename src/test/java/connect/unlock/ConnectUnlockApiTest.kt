package connect.unlock

import appsupport.DefaultApiDomains
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import server.StubServer
import java.io.File

/**
 * The unlock tracking call goes through the app's Retrofit service to the server the api.url
 * setting names (the stand-in, started on a free port), which records it on the member.
 */
class ConnectUnlockApiTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stopServer() = server.stop()

    private fun api(): ConnectUnlockApi =
        Retrofit.Builder().baseUrl(DefaultApiDomains.baseUrl()).build().create(ConnectUnlockApi::class.java)

    @Test
    fun unlockIsRecordedForTheSignedInMember() = runBlocking {
        val response = api().trackAlneLixUnlocked(mutableMapOf("X-Access-Token" to "token-NS1001"), "NS1001")

        assertTrue(response.isSuccessful)
        assertTrue(server.data().`object`("member").get("super_connect_unlocked").asBoolean)
    }
}
