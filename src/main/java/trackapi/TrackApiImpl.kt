/*
 * Sends one POST per event to the api base URL plus api/track/ and the member id, copies every
 * session header onto it, and sends event.data as a JSON object string. A 2xx status gives Success
 * with that status code, any other status gives ApiError with the code, and an exception gives
 * ErrorResult carrying the exception and its message.
 */
package trackapi

import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import events.TrackEvent
import gateway.ApiGateway
import headers.SoaHeadersService
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success

/** POST api/track/{member} with the session headers and the event as JSON; any failure but a cancel is the result, not thrown. */
class TrackApiImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : SoaHeadersService {
    override suspend fun track(memberId: String, event: TrackEvent): ApiResult<Unit> = try {
        val response = apiGateway.client.post(apiDomains.apiUrl() + "api/track/" + memberId) {
            // soaHeaders is called on every request, so each send reads the headers current at
            // that moment.
            soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
            contentType(ContentType.Application.Json)
            setBody(JSONObject(event.data).toString())
        }
        if (response.status.isSuccess()) Success(Unit, response.status.value) else ApiError(code = response.status.value)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(null, e, e.message)
    }
}
