package apinetwork

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success

/**
 * Runs a request and reads the app's {"data": ...} answer as [T]: Success with the data, ApiError
 * with the server's message for an error status, ErrorResult when the call failed.
 */
suspend inline fun <reified T> apiCall(request: () -> HttpResponse): ApiResult<T> = try {
    val response = request()
    val body = networkJson.parseToJsonElement(response.bodyAsText().ifEmpty { "{}" }) as? JsonObject ?: JsonObject(emptyMap())
    if (response.status.value in 200..299) {
        Success(networkJson.decodeFromJsonElement<T>(body["data"] ?: body), response.status.value)
    } else {
        val message = body["error"]?.jsonObject?.get("message")?.toString()?.trim('"')
        ApiError(null, response.status.value, null, message)
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ErrorResult(null, e, errorMessage(e))
}
