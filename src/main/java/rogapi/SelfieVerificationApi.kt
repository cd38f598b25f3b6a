package rogapi

import auth.session.ApiDomains
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

/**
 * Sends the liveness selfie result, or the photo of an ID document, of the member being registered; a refused call
 * throws.
 */
class SelfieVerificationApi(private val gateway: ApiGateway, private val apiDomains: ApiDomains) {
    suspend fun submit(memberLogin: String, request: VideoStatusRequestModel) {
        val response = gateway.client.post(apiDomains.apiUrl() + "api/rog/" + memberLogin + "/selfie") {
            contentType(ContentType.Application.Json)
            setBody(Json.encodeToString(VideoStatusRequestModel.serializer(), request))
        }
        check(response.status.isSuccess()) { "selfie upload failed: ${response.status}" }
    }

    /** The ID document, with the registration's values ("medium", "cmtdom", "randomkey") and its access token. */
    suspend fun submitIdProof(memberLogin: String, document: ByteArray, fileName: String, registration: Map<String, String?>, abcToken: String?) {
        val response = gateway.client.post(apiDomains.apiUrl() + "api/rog/" + memberLogin + "/id-proof") {
            registration.forEach { (name, value) -> value?.let { parameter(name, it) } }
            abcToken?.let { header("X-Access-Token", it) }
            header("X-File-Name", fileName)
            contentType(ContentType.Application.OctetStream)
            setBody(document)
        }
        check(response.status.isSuccess()) { "ID proof upload failed: ${response.status}" }
    }
}
