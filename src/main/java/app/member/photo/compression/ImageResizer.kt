package app.member.photo.compression

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.bitmap.BitmapProvider
import belnomex.PhotoCompressor
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData
import fileinfo.FileInformationProvider
import java.io.File

/** Writes a photo, its longer side brought down to MAX_SIDE, as a JPEG of the given quality in the cache; null when it can't be read. */
class ImageResizer(
    private val context: Context,
    private val bitmapProvider: BitmapProvider,
    private val fileInformationProvider: FileInformationProvider,
) : PhotoCompressor {
    override fun compress(filePath: String, quality: Int, compressRule: PhotoConfigData?): String? {
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return null
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val resized = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        return writeJpeg(context, resized, quality, fileInformationProvider.getFileName(filePath))
    }

    private companion object {
        const val MAX_SIDE = 1280
    }
}

/** Writes the bitmap as a JPEG in the app's cache, named after the picked file; its path. */
internal fun writeJpeg(context: Context, bitmap: Bitmap, quality: Int, name: String): String {
    val file = File(context.cacheDir, "compressed-" + name.substringBeforeLast('.') + ".jpg")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    return file.path
}
