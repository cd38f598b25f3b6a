/*
 * Headers block for a Ktor request that also turns bodyMap into a JSON element, sets it as the
 * request body with a JSON content type, and then adds extraHeaders.
 */
package app.profile.network

import converter.BodyConverter
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement

class JsonBodyHeadersLambda(
    private val builder: HttpRequestBuilder,
    private val bodyMap: Map<String, Any?>,
    private val extraHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder): Unit = headers.run {
        val jsonBody: JsonElement? = BodyConverter.toJsonElement(bodyMap)
        builder.setBody(jsonBody)
        builder.contentType(ContentType.parse("application/json"))
        // append adds a value rather than replacing one, so a key already present keeps its
        // earlier values as well.
        extraHeaders.forEach { (key, value) -> append(key, value) }
    }
}
