/*
 * Each test starts the stub server and signs in NS1001 with a token, then drives the app scope's
 * relationship repository through its callback-based send and sendCompliment calls. answer turns
 * each callback into a value by completing a future and idling until it is done. Successful
 * actions are checked against the server's relationships array; refused ones come back as
 * UNSUCCESSFUL with the server's status or message. The compliments facade's refresh must succeed
 * with the signed-in token and throw once the token is replaced.
 */
package app.relationship

import app.compliments.ComplimentRequestData
import app.di3.AppScope
import app.tracking2.EventJourney
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import app.start.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The app scope's relationship repository sends the member's actions to the request service (the
 * stand-in server) and hands back its answer; the compliments facade syncs with the compliment service.
 */
@RunWith(RobolectricTestRunner::class)
class RelationshipRepository2Test {

    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        AppPreferenceHelper(app).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
        }
    }

    @After
    fun stopServer() = server.stop()

    /**
     * If the callback fires more than once, CompletableFuture.complete keeps the first result and
     * ignores later ones.
     */
    private fun answer(send: ((Resource<ActionResponse>) -> Unit) -> Unit): Resource<ActionResponse> {
        val answer = CompletableFuture<Resource<ActionResponse>>()
        send { answer.complete(it) }
        // The answer comes on the main thread.
        idleUntil { answer.isDone }
        // The timed get throws TimeoutException if the future is still open after ten more
        // seconds.
        return answer.get(10, TimeUnit.SECONDS)
    }

    /**
     * single throws unless exactly one request from NS1001 to the profile exists, so a duplicated
     * record fails here instead of being counted.
     */
    private fun requestTo(profileId: String) =
        server.data().array("relationships").map { it.asJsonObject }.single { it["to"].asString == profileId && it["from"].asString == "NS1001" }

    @Test
    fun connectAndComplimentReachTheServer() = runBlocking {
        val scope = AppScope(app)
        val repo = scope.relationshipRepository
        val connect = answer { repo.send(ACTIONS.CONNECT, "NS3003", MetaKey(EventJourney()), it) }

        assertEquals(Status.SUCCESS, connect.status)
        // The stored request starts as pending; cancel must change that same record in place, or
        // requestTo would find two and throw.
        assertEquals("pending", requestTo("NS3003")["status"].asString)
        val cancel = answer { repo.send(ACTIONS.CANCEL, "NS3003", MetaKey(EventJourney()), it) }
        assertEquals(Status.SUCCESS, cancel.status)
        assertEquals("cancelled", requestTo("NS3003")["status"].asString)

        // The cancelled request is removed so the compliment's record is the only one requestTo
        // can find.
        server.data().array("relationships").remove(requestTo("NS3003"))
        val compliment = answer {
            repo.sendCompliment("NS3003", MetaKey(EventJourney()), ComplimentRequestData(ComplimentType.ROSE, ComplimentLocation.ABOUT_ME),
                RelationshipRepository.Message2(), it)
        }
        assertEquals(Status.SUCCESS, compliment.status)
        // The compliment type is stored under the enum constant's name.
        assertEquals("ROSE", requestTo("NS3003")["compliment"].asJsonObject["type"].asString)
        scope.complimentsFacade.refreshCompliments()
    }

    @Test
    fun refusalsComeBackAsUnsuccessful() {
        val repo = AppScope(app).relationshipRepository
        val remind = answer { repo.send(ACTIONS.REMIND, "NS3003", MetaKey(EventJourney()), it) }
        // The server refuses this connect with the message checked below.
        val again = answer { repo.send(ACTIONS.CONNECT, "NS2002", MetaKey(EventJourney()), it) }

        assertEquals(Status.UNSUCCESSFUL, remind.status)
        // The refused remind carries status 404 in its error.
        assertEquals(404, remind.error!!.status)
        assertEquals(Status.UNSUCCESSFUL, again.status)
        assertEquals("Already contacted", again.message)
        // A new AppScope is built after the token changes, so its facade sends the expired token.
        AppPreferenceHelper(app).setAbcToken("expired")
        // runCatching around runBlocking turns the refresh's exception into a failure result
        // instead of ending the test.
        assertTrue(runCatching { runBlocking { AppScope(app).complimentsFacade.refreshCompliments() } }.isFailure)
    }
}
