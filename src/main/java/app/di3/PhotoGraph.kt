package app.di3

import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment
import photo.PhotoComponent

/**
 * The app graph's part for PhotoComponent.
 */
class PhotoGraph(private val scope: AppScope) :
    PhotoComponent {
    override fun inject(sheet: AddPhotoBottomDialogFragment): Unit = notWired("inject(AddPhotoBottomDialogFragment)")
}
