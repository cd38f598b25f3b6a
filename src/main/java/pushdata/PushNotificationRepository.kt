/*
 * Fetches the pushes the server lists as undelivered for the signed-in member since a stored time,
 * and maps the outcome onto ApiResult: Success with the parsed list, ApiError with a non-2xx
 * status, or ErrorResult when no member is signed in or the call throws.
 */
package pushdata

import app.auth.session.AuthSession
import auth.session.ApiDomains
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import javax.inject.Inject
import javax.inject.Provider

/** A push the server sent that the device never acknowledged; [payload] holds the "GCM" JSON text. */
data class UndeliveredPush(val payload: Map<String, Any> = emptyMap())

/**
 * The pushes sent to the signed-in member since the fetch time that never arrived, so the push
 * amplifier can show them late.
 */
class PushNotificationRepository @Inject constructor(
    private val gateway: ApiGateway,
    private val soaHeaders: Provider<SoaHeaders>,
    private val apiDomains: ApiDomains,
    private val authSession: AuthSession,
) {
    /**
     * Sent as the since parameter. It lives only in memory, so a new instance asks from 0 until
     * updateFetchTime is called.
     */
    private var fetchTime = 0L

    fun updateFetchTime(time: Long) {
        fetchTime = time
    }

    suspend fun getUndeliveredPushes(): ApiResult<List<UndeliveredPush>> {
        val memberLogin = authSession.getMemberLogin()
            ?: return ErrorResult(throwable = IllegalStateException("No member signed in"))
        return try {
            val response = gateway.client.get(apiDomains.soaBaseUrl + "push-amplifier/v1/" + memberLogin + "/undelivered") {
                parameter("since", fetchTime)
                // The header provider is read on each call, so every request carries the headers
                // current at that moment.
                headers { soaHeaders.get().toHeaders().forEach { (k, v) -> append(k, v) } }
            }
            val body = response.bodyAsText()
            if (response.status.value in 200..299) {
                // A body of JSON null parses to null and is returned as an empty list, not as a
                // failure.
                Success(Gson().fromJson<List<UndeliveredPush>>(body, object : TypeToken<List<UndeliveredPush>>() {}.type).orEmpty())
            } else {
                ApiError(code = response.status.value, message = "HTTP ${response.status.value}")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops, instead of being turned
            // into an ErrorResult.
            throw e
        } catch (e: Exception) {
            ErrorResult(throwable = e)
        }
    }
}
