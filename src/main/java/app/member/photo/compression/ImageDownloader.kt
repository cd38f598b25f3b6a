package app.member.photo.compression

import android.content.Context
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader
import fileinfo.FileInformationProvider

/** IImageDownloader on the device. */
class ImageDownloader(
    private val context: Context,
    private val fileInformationProvider: FileInformationProvider,
) : IImageDownloader
