package filepath

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import belnomex.RequestDTO
import belnomex.ResponseDTO
import java.io.File

/**
 * Writes a picked image (a file path or a content URI) as a compressed JPEG in the app's cache; the
 * response's path is that file, or null when the image can't be read.
 */
class ImageFilePathMaker(private val context: Context) : MakeFilePath {
    override suspend fun compress(requestDTO: RequestDTO): ResponseDTO {
        val uri = Uri.parse(requestDTO.path)
        val bitmap = runCatching {
            if (uri.scheme == null || uri.scheme == "file") BitmapFactory.decodeFile(uri.path)
            else context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }.getOrNull() ?: return ResponseDTO(null)
        val file = File.createTempFile("upload", ".jpg", context.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return ResponseDTO(file.path)
    }

    private companion object {
        const val QUALITY = 80
    }
}
