package albumpremiumisation

import app.tracking.EventTracker
import com.zalvara.android.feature.phot_album_premiumisation_new.tracking.AlbumPremiumisationLayerTrackingEvents
import javax.inject.Inject

/** Tracks the album premiumisation layer's events, the event's name as the action. */
class AlbumPremiumisationTracker @Inject constructor(private val eventTracker: EventTracker) {

    fun track(event: AlbumPremiumisationLayerTrackingEvents) {
        eventTracker.track(mapOf("event_type" to "album_premiumisation", "action" to event.name))
    }
}
