/*
 * A request body whose form data is encoded once, at construction, into UTF-8 bytes.
 */
package app.network.form

import app.network.content.RequestBody
import app.network.media.FormData
import app.network.media.FormDataEncoder
import app.network.media.MediaType
import app.network.media.MediaTypes

/**
 * A [RequestBody.RequestBodyContent] holding the encoded [FormData] as UTF-8 bytes.
 */
internal class FormDataRequestBody(
    private val formData: FormData
) : RequestBody.RequestBodyContent() {
    private val bytes = FormDataEncoder.encode(formData).encodeToByteArray()
    /**
     * This counts bytes, not characters, so multi-byte characters add more than one.
     */
    private val contentLength = bytes.size.toLong()
    /**
     * The default media type with a UTF-8 charset.
     */
    private val contentType =
        MediaTypes.withCharset(MediaType.MediaTypeCompanion.defaultType(), Charsets.UTF_8)

    override fun contentType() = contentType
    override fun contentLength() = contentLength
    override fun bytes() = bytes
}
