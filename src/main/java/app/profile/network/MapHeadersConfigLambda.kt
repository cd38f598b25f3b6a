/*
 * Headers block for a Ktor request that sets the builder's content type to ContentType.Any and
 * then appends every key and value pair that repository.getHeaders() returns.
 */
package app.profile.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

class MapHeadersConfigLambda(
    private val builder: HttpRequestBuilder,
    private val repository: ProfileSearchRepository
) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder): Unit = headers.run {
        builder.contentType(ContentType.Any)
        repository.getHeaders().forEach { (key, value) ->
            append(key, value)
        }
    }
}
