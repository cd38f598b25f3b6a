package app.file.api

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import result.ApiResult
import java.io.File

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
