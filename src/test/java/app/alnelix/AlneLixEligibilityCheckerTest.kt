/*
 * Checks which recommendations the super-connect onboarding is offered on, using a use case built
 * from real repositories. Those repositories are loaded from a local server whose data is copied
 * and edited for each case. The edits set the member's connect limit to 1 and her connects sent
 * today to connectsToday. The sender-side experiment bucket is passed in to switch the offer on or
 * off. Profiles are built from minimal JSON that carries just a membership tag, a contact status
 * and the just-joined flag.
 */
package app.alnelix

import app.alnelix.domain.AlneLixEligibilityChecker
import app.alnelix.domain.DefaultAlneLixOnBoardingUseCase
import app.alnelix.domain.DefaultAlneLixUseCase
import app.storage.InMemoryKeyValueStore
import appsupport.DefaultApiDomains
import com.google.gson.Gson
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import device.DeviceConstants
import gateway.ApiGatewayImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.SuperConnectApi
import repository.SuperConnectConfigsRepository
import repository.SuperConnectCountRepository
import repository.SuperConnectDayProvider
import repository.SuperConnectOnBoardingRepository
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The super-connect onboarding is offered on a recommendation at or past the member's connect limit, once she has sent
 * that many connects today (counted by the super-connect service), and only for a profile she has not contacted, that
 * has not just joined, and that is not VIP while VIP profiles are off.
 */
class AlneLixEligibilityCheckerTest {

    @Test
    fun offeredPastTheConnectLimitForUncontactedProfiles() {
        // With the limit at 1 and one connect sent today, position 0 is below the limit and
        // position 1 reaches it.
        val checker = checker(connectsToday = 1, senderSide = ExperimentBucket.B)
        assertEquals(false, checker.isProfileEligibleForOnBoarding(0, profile("free", "not_contacted")))
        assertEquals(true, checker.isProfileEligibleForOnBoarding(1, profile("free", "not_contacted")))
        // A VIP profile is refused because the VIP-profile experiment provider below answers A.
        assertEquals(false, checker.isProfileEligibleForOnBoarding(1, profile("vip", "not_contacted")))
        assertEquals(false, checker.isProfileEligibleForOnBoarding(1, profile("free", "not_contacted", justJoined = true)))
        // A profile already contacted is refused even past the limit.
        assertEquals(false, checker.isProfileEligibleForOnBoarding(1, profile("premium", "member_contacted")))
    }

    @Test
    fun notOfferedBeforeTheLimitIsReachedOrWithoutTheSenderSide() {
        // No connect sent today means the limit is not reached, so even position 1 is refused.
        assertEquals(false, checker(connectsToday = 0, senderSide = ExperimentBucket.B).isProfileEligibleForOnBoarding(1, profile("free", "not_contacted")))
        // Bucket A for the sender side turns the offer off whatever the counts.
        assertEquals(false, checker(connectsToday = 1, senderSide = ExperimentBucket.A).isProfileEligibleForOnBoarding(1, profile("free", "not_contacted")))
    }

    /** The member (connect limit 1) with [connectsToday] connects sent today, her settings and counts loaded from the server. */
    private fun checker(connectsToday: Int, senderSide: ExperimentBucket): AlneLixEligibilityChecker {
        // The server data is copied to a fresh folder so these edits never touch the shared files
        // other tests read.
        val data = Files.createTempDirectory("server-data").toFile()
        File("stubs/server/data").copyRecursively(data)
        // The replace only works if the file holds that exact text; if the spacing differs,
        // nothing changes and the limit stays 3.
        File(data, "member.json").writeText(File(data, "member.json").readText().replace("\"connect_limit\": 3", "\"connect_limit\": 1"))
        // Seconds, not milliseconds, so the connects are dated today.
        val now = System.currentTimeMillis() / 1000
        // One pending connect row per connect sent today; zero connects writes an empty array.
        File(data, "relationships.json").writeText((0 until connectsToday).joinToString(",", "[", "]") {
            """{"from": "NS1001", "to": "NS2002", "action": "connect", "status": "pending", "action_date": $now}"""
        })
        // Port 0 lets the server take any free port.
        val server = StubServer.start(0, data)
        try {
            val store = InMemoryKeyValueStore()
            val api = SuperConnectApi(ApiGatewayImpl(false, emptyList(), emptyList()),
                { SoaHeaders("localhost", null, "token-NS1001", null, null, null, DeviceConstants("15", "1", "", "1.0", "app", "", "", "android", "app", "", "", "35")) },
                DefaultApiDomains, { "NS1001" }, object : auth.session.AccessTokenSource { override fun getAccessToken() = "token-NS1001" })
            val counts = SuperConnectCountRepository(store, api)
            val configs = SuperConnectConfigsRepository(store, api)
            // Both loads must finish before the finally block stops the server. After that, the
            // checker uses only what the store already holds.
            runBlocking { configs.load(); counts.load() }
            // The four remaining experiment providers all answer A.
            val off = javax.inject.Provider { ExperimentBucket.A }
            val useCase = DefaultAlneLixUseCase(counts, configs, DefaultAlneLixOnBoardingUseCase(counts, SuperConnectOnBoardingRepository(store),
                SuperConnectDayProvider(), configs), { senderSide }, off, off, off, off)
            return AlneLixEligibilityChecker(useCase)
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }

    /**
     * Gson fills only the fields this JSON names; every other Profile field is left empty.
     */
    private fun profile(membership: String, status: String, justJoined: Boolean = false): Profile = Gson().fromJson(
        """{"account": {"membership_tag": "$membership"}, "relationship_actions": {"contacts_status": "$status", "just_joined": $justJoined}}""",
        Profile::class.java)
}
