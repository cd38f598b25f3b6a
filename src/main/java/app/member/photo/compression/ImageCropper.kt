package app.member.photo.compression

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.bitmap.BitmapProvider
import belnomex.BelnoMexHandler
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData
import fileinfo.FileInformationProvider

/** Writes the centred square of a photo as a JPEG of the given quality in the cache; null when it can't be read. */
class ImageCropper(
    private val context: Context,
    private val bitmapProvider: BitmapProvider,
    private val fileInformationProvider: FileInformationProvider,
) : BelnoMexHandler {
    override fun compress(filePath: String, quality: Int, compressRule: PhotoConfigData?): String? {
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return null
        val side = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        return writeJpeg(context, square, quality, fileInformationProvider.getFileName(filePath))
    }
}
