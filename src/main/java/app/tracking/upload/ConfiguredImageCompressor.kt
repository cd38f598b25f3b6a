package app.tracking.upload

import android.content.Context
import app.bitmap.BitmapProvider
import app.member.photo.compression.ImageResizer
import app.member.photo.config.MemberPhotoConfig
import belnomex.PhotoCompressor
import fileinfo.FileInformationProvider

/** The photo compressor under the member photo settings: resizes as ImageResizer does. */
class ConfiguredImageCompressor(
    context: Context,
    bitmapProvider: BitmapProvider,
    fileInformationProvider: FileInformationProvider,
    private val memberPhotoConfig: MemberPhotoConfig,
) : PhotoCompressor by ImageResizer(context, bitmapProvider, fileInformationProvider)
