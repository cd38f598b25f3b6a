/*
 * Sends an answer to a received request through ZalvaraNetworkManager.updateRequest and checks the
 * reply and the server's state. The answer helper blocks on a latch until one of the three
 * listener callbacks fires, and appends what it got to answers. So answers[0] and answers[1] are
 * the replies in call order. After the accept, the received listing and the profile are read
 * through AppScope's profile detail repository. A second answer to the same request comes back as
 * a 404 error.
 */
package com.zalvara.android.data.network

import app.di3.AppScope
import app.start.idleUntil
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Answering a received request from the inbox: the signed-in member's request goes to the server
 * the api.url setting names (the stand-in), which moves the request from the received listing to the
 * accepted one and the profile's status to the member's accept.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerRequestTest {

    private lateinit var server: StubServer
    /**
     * One entry per answer call, in order: a success model, an error model or a Throwable.
     */
    private val answers = mutableListOf<Any?>()

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        // The member and token are stored before the network manager is built in answer.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).apply {
            setPreference("logger_memberlogin", "NS1001")
            setPreference("abc", "token-NS1001")
        }
    }

    @After
    fun stopServer() = server.stop()

    private fun answer(from: String, action: String) {
        // A count of one, released by whichever callback fires.
        val done = CountDownLatch(1)
        val listener = object : ZalvaraNetworkManager.RetrofitResponseListener {
            override fun onSuccessResponse(successResponse: Any?) { answers += successResponse; done.countDown() }
            override fun onFailureResponse(error: SOARecommendationModel.Error?) { answers += error; done.countDown() }
            override fun onApiFailed(error: Throwable) { answers += error; done.countDown() }
        }
        val body = UpdateRequestReqModel.UpdateRequestRawReqestModel().apply {
            data = UpdateRequestReqModel.UpdateReqDataModel().apply { this.action = action }
        }
        ZalvaraNetworkManager(PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()), listener)
            .updateRequest(mapOf("type" to "received", "to" to from), body)
        // Fails the test if no callback arrives within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun acceptedRequestMovesToAcceptedAndCannotBeAnsweredTwice() {
        answer("NS2002", "accept")
        assertEquals("Request accepted", (answers[0] as SOARecommendationModel).message)
        assertEquals("accepted", server.data().find("inbox", "memberlogin", "NS2002").get("type").asString)
        // The stack's received listing leaves the answered request, and the profile service tells the member's accept.
        val scope = AppScope(RuntimeEnvironment.getApplication()).apply { preferenceHelper.setMemberId("NS1001") }
        val stack = scope.profileDetailRepository.apply { loadListing(ProfileTypeConstants.received_inbox, emptyMap()) }
            .getListingLiveData(ProfileTypeConstants.received_inbox)
        idleUntil { stack.value?.status == Status.SUCCESS }
        // After the accept, the received listing holds no requests.
        assertEquals(emptyList<String>(), stack.value!!.data!!.data)
        val profile = scope.profileDetailRepository.fetchProfile("NS2002")
        assertEquals("member_accepted", profile!!.relationshipActions.contactStatus)

        answer("NS2002", "decline")
        // The second answer finds no request to answer: the error's status is the string "404".
        assertEquals("404", (answers[1] as SOARecommendationModel.Error).status)
    }
}
