package queue

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import gateway.ApiGateway
import io.ktor.client.request.get
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import result.Success

/**
 * Where a requested session stands on the server while the member waits for the astrologer: its
 * action tag ("chat_accepted", "waiting", "queue_terminated" ...) and the seconds still to wait.
 */
class SessionQueueCheckApi(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) {
    @Serializable
    data class QueueStatus(val action: String, @SerialName("wait_time") val waitTimeInSecs: Long = 0)

    suspend fun checkQueue(conversationId: String): Result<QueueStatus> {
        val answer = apiCall<QueueStatus> {
            gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/sessions/$conversationId")
        }
        return if (answer is Success) Result.success(answer.data) else Result.failure(IllegalStateException("queue check failed: $answer"))
    }
}
