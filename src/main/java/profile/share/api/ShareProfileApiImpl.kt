/*
 * Posts a photo status request for the signed-in member, whose login comes from the preferences,
 * with fresh SOA headers on each call. The result is one of three forms: a 2xx response gives its
 * body as a JSON object, any other status gives an ApiError, and a thrown exception gives an
 * ErrorResult. Cancellation is the one exception that is passed on rather than wrapped.
 */
package profile.share.api

import auth.session.ApiDomains
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import json.JsonFactory
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import photorequest.PhotoStatusRequest
import request.ShareProfileRequestApi
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success

/**
 * Photo requests through the request service (POST api/requests/{member}/photo). A refusal comes as
 * {"error": {"message", "message_shortcode" ...}} and is kept as the ApiError's server error.
 */
class ShareProfileApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val preferenceHelper: IPreferenceHelper,
) : ShareProfileRequestApi {

    /**
     * The try is an expression, so the function returns whichever branch or catch finishes.
     */
    override suspend fun updatePhotoStatus(token: String?, body: PhotoStatusRequest): ApiResult<JsonObject> = try {
        // The path is appended to apiUrl() with no separator, so the domain must end with a slash.
        val response = gateway.client.post(apiDomains.apiUrl() + "api/requests/${preferenceHelper.memberLogin}/photo") {
            // soaHeaders is called on each request, so every request sends the header values
            // current at that moment.
            soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
            contentType(ContentType.Application.Json)
            setBody(JsonFactory.json.encodeToString(PhotoStatusRequest.serializer(), body))
        }
        // An empty body becomes "{}", so an empty 2xx response parses to an empty object instead
        // of throwing.
        val text = response.bodyAsText().ifEmpty { "{}" }
        if (response.status.isSuccess()) {
            // A 2xx body that is not a JSON object throws in jsonObject and ends up in the
            // ErrorResult branch.
            Success(JsonFactory.json.parseToJsonElement(text).jsonObject, response.status.value)
        } else {
            // An error body that does not decode leaves error null, so the ApiError keeps only the
            // status code.
            val error = runCatching { JsonFactory.json.decodeFromString(AppServerError.serializer(), text) }.getOrNull()
            ApiError(code = response.status.value, error = error, message = error?.error?.message)
        }
    } catch (e: CancellationException) {
        // This rethrow must stay ahead of the Exception catch, or coroutine cancellation would be
        // turned into an ErrorResult.
        throw e
    } catch (e: Exception) {
        ErrorResult(throwable = e, message = e.message)
    }
}
