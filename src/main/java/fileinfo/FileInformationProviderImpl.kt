package fileinfo

import android.content.Context
import android.webkit.MimeTypeMap

/** The file's kind from its name's extension (upper case), else from its MIME type. */
class FileInformationProviderImpl(private val context: Context) : FileInformationProvider {
    override fun getFileType(url: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url).orEmpty()
        if (extension.isNotEmpty()) return extension.uppercase()
        return context.contentResolver.getType(android.net.Uri.parse(url))
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }?.uppercase().orEmpty()
    }
}
