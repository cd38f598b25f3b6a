/*
 * Headers block for a Ktor request that sets ContentType.Any on the builder, invokes the result of
 * repository.getSoaHeaders(), and appends each pair that toHeaders() yields.
 */
package app.profile.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

class SoaHeadersConfigLambda3(
    private val builder: HttpRequestBuilder,
    private val repository: ProfileSearchRepository
) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder): Unit = headers.run {
        builder.contentType(ContentType.Any)
        // getSoaHeaders() is called and its result invoked on every run of this block.
        val soaHeaders = repository.getSoaHeaders().invoke()
        soaHeaders.toHeaders().forEach { (key, value) ->
            append(key, value)
        }
    }
}
