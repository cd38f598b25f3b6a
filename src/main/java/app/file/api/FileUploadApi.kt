package app.file.api

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import result.ApiResult
import java.io.File
import okhttp3.OkHttpClient

/** The file upload service (api/files/{member}): one file of the member up, the name the server keeps it under back. */
interface FileUploadApi {
    suspend fun upload(file: File): ApiResult<String>
}

class FileUploadApiImpl(
    private val headers: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val gateway: ApiGateway,
    private val memberLogin: () -> String?,
) : FileUploadApi {
    /**
     * MemberPhotoModule's form: its own OkHttp client and no member; the service files the upload under the member
     * its access token signs in.
     */
    constructor(headers: () -> SoaHeaders, apiDomains: ApiDomains, okHttpClient: OkHttpClient) : this(headers, apiDomains,
        object : ApiGateway { override val client = HttpClient(OkHttp) { engine { preconfigured = okHttpClient } } }, { null })

    override suspend fun upload(file: File): ApiResult<String> =
        apiCall<JsonObject> {
            gateway.client.post(apiDomains.apiUrl() + "api/files/${memberLogin()}") {
                headers().toHeaders().forEach { (name, value) -> header(name, value) }
                header("X-File-Name", file.name)
                contentType(ContentType.Application.OctetStream)
                setBody(file.readBytes())
            }
        }.map { it.getValue("name").jsonPrimitive.content }
}
