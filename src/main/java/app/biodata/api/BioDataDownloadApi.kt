/*
 * Downloads a member's biodata as raw bytes over the gateway's Ktor client and turns each outcome
 * into an ApiResult: Success for a 2xx reply, ApiError for any other status, and ErrorResult for a
 * thrown exception.
 */
package app.biodata.api

import apinetwork.errorMessage
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readRawBytes
import kotlin.coroutines.cancellation.CancellationException
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success

/** The biodata service (api/biodata/{member}): the member's profile as a PDF document. */
interface BioDataDownloadApi {
    suspend fun download(memberLogin: String): ApiResult<ByteArray>
}

class BioDataDownloadApiImpl(
    private val headers: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val gateway: ApiGateway,
) : BioDataDownloadApi {
    override suspend fun download(memberLogin: String): ApiResult<ByteArray> = try {
        val response = gateway.client.get(apiDomains.apiUrl() + "api/biodata/$memberLogin") {
            // headers is called on every request, so each download sends the header set that is
            // current at that moment.
            headers().toHeaders().forEach { (name, value) -> header(name, value) }
        }
        if (response.status.value in 200..299) Success(response.readRawBytes(), response.status.value)
        else ApiError(null, response.status.value, null, null)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working instead of reporting it as a failed
        // download.
        throw e
    } catch (e: Exception) {
        ErrorResult(null, e, errorMessage(e))
    }
}
