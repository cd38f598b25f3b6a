/*
 * Each test starts the stub server and sets the member id in the shared AppPreferenceHelper. The
 * use case is built over Retrofit at DefaultApiDomains.baseUrl(), a repository using those
 * preferences, and a header provider that returns a fixed access token. result() starts a request
 * and watches the returned LiveData until it settles on something other than loading. The premium
 * case expects the contact number and email and SMS allowed. The free case expects an empty
 * number, no SMS and an upgrade label.
 */
package app.viewcontact

import android.os.Looper
import androidx.lifecycle.Observer
import app.tracking2.EventJourney
import app.viewcontact.data.ViewContactRepositoryImpl
import appsupport.DefaultApiDomains
import com.google.gson.JsonPrimitive
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import server.StubServer
import java.io.File

/**
 * The view contact sheet's data: the use case asks the server the api.url setting names (the
 * stand-in) for a profile's contact details as the signed-in member may see them.
 */
@RunWith(RobolectricTestRunner::class)
class ViewContactUseCaseTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setMemberId("NS1001")
    }

    @After
    fun stopServer() = server.stop()

    private fun useCase(): ViewContactUseCase {
        val retrofit = Retrofit.Builder().baseUrl(DefaultApiDomains.baseUrl()).build()
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // The lambda supplies the request headers, here a fixed X-Access-Token for the member set
        // in the @Before method.
        return ViewContactUseCase(ViewContactRepositoryImpl(retrofit, prefs) { mapOf("X-Access-Token" to "token-NS1001") })
    }

    /**
     * Every emission is collected, and the loop idles the main looper until the latest one is
     * neither absent nor LoadingState2. The observer is removed before returning so it does not
     * outlive the call. If nothing was emitted within the time limit, last() throws
     * NoSuchElementException.
     */
    private fun ViewContactUseCase.result(profileId: String): ViewContactResult {
        val results = mutableListOf<ViewContactResult>()
        val live = start(profileId, MetaKey(EventJourney("view_contact", "profile")), false)
        val observer = Observer<ViewContactResult> { results += it }
        live.observeForever(observer)
        // Thirty seconds, as idleUntil gives: a loaded machine answers slowly.
        val end = System.currentTimeMillis() + 30_000
        while (results.lastOrNull().let { it == null || it == LoadingState2 } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        live.removeObserver(observer)
        return results.last()
    }

    @Test
    fun premiumMemberSeesTheNumberAndEmail() {
        // The server's member is made premium before the use case is built and the request sent.
        server.data().`object`("member").add("membership", JsonPrimitive("premium"))
        val useCase = useCase()

        // The cast throws ClassCastException if the server's answer maps to any other result type.
        val result = useCase.result("NS2002") as Success

        assertEquals("+919000000002", result.contactInformation.mobileNumber)
        assertEquals("rahul.menon@example.com", result.generalInformation.email)
        assertTrue(useCase.canSendSms())
    }

    @Test
    fun freeMemberGetsTheRefusalAndItsLabel() {
        val useCase = useCase()

        val result = useCase.result("NS2002") as FailedForCause

        // A free member's result carries an empty mobile number, not the profile's real one.
        assertEquals("", result.contactInformation.mobileNumber)
        assertFalse(useCase.canSendSms())
        // The label is looked up from the refusal's short codes; the !! requires the LiveData to
        // hold a value already.
        val label = useCase.getMessageForShortCode(result.shortCodes).value!!
        assertEquals("Upgrade to view contact details", label.header)
    }
}
