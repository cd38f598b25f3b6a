package photo

import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment

/**
 * Photo upload (the album is ProfileDetailInjector's).
 */
interface PhotoComponent {
    fun inject(sheet: AddPhotoBottomDialogFragment)
}
