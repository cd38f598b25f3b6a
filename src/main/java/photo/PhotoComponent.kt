package photo

import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment
import com.zalvara.android.feature.profile.photo_album.AlbumActivity

/**
 * Photo upload and the photo album.
 */
interface PhotoComponent {
    fun inject(sheet: AddPhotoBottomDialogFragment)
    fun inject(activity: AlbumActivity)
}
