/*
 * Fills the photo-upload sheet's tracker fields with the scope's event tracker, plus a new
 * EventParamsBuilder and SnowPlowKafkaTracker over preferenceHelper for each injection.
 */
package app.di3

import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment
import photo.PhotoComponent
import app.analytics.EventParamsBuilder
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * The app graph's part for PhotoComponent.
 */
class PhotoGraph(private val scope: AppScope) :
    PhotoComponent {
    override fun inject(sheet: AddPhotoBottomDialogFragment) {
        sheet.trackerManager = scope.eventTracker
        sheet.projectTracking = EventParamsBuilder(scope.preferenceHelper)
        sheet.kafkaTracker = SnowPlowKafkaTracker(scope.preferenceHelper)
    }
}
