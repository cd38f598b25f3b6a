/*
 * Both privacy setters share one private POST: the kind picks the path segment, the value goes
 * into a JSON body, and apiCall wraps the request into an ApiResult.
 */
package app.preference.api

import apinetwork.apiCall
import app.privacy.api.PrivacyApi
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import result.ApiResult

/** The privacy preferences that PrivacyRepositoryImpl sets one at a time. */
interface PreferenceApi : PrivacyApi

/** Sets one privacy preference on the api server (api/privacy/{member}/{kind}), with the session headers. */
class PreferenceApiImpl(
    private val api: ApiGateway,
    private val headers: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : PreferenceApi {
    override suspend fun updatePhotoPrivacy(memberId: String, value: String): ApiResult<UpdatePreferenceResponseModel> =
        update(memberId, "photo", value)

    override suspend fun updateAlbumPrivacy(memberId: String, value: String): ApiResult<UpdatePreferenceResponseModel> =
        update(memberId, "album", value)

    private suspend fun update(memberId: String, kind: String, value: String): ApiResult<UpdatePreferenceResponseModel> =
        apiCall {
            // apiUrl() is joined directly to the path, so it must end in a slash.
            api.client.post(apiDomains.apiUrl() + "api/privacy/$memberId/$kind") {
                // The header supplier is called on every request, so the session headers current
                // at that moment are sent.
                headers().toHeaders().forEach { (name, value) -> header(name, value) }
                contentType(ContentType.Application.Json)
                // For memberId 42, kind photo and value hidden, this posts {"value":"hidden"} to
                // apiUrl() followed by api/privacy/42/photo.
                setBody("""{"value":"$value"}""")
            }
        }
}
