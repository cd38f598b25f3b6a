package rogapi

import auth.session.ApiDomains
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import gateway.ApiGateway
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

/** Sends the liveness selfie result of the member being registered; a refused call throws. */
class SelfieVerificationApi(private val gateway: ApiGateway, private val apiDomains: ApiDomains) {
    suspend fun submit(memberLogin: String, request: VideoStatusRequestModel) {
        val response = gateway.client.post(apiDomains.apiUrl() + "api/rog/" + memberLogin + "/selfie") {
            contentType(ContentType.Application.Json)
            setBody(Json.encodeToString(VideoStatusRequestModel.serializer(), request))
        }
        check(response.status.isSuccess()) { "selfie upload failed: ${response.status}" }
    }
}
