package journeycompat

import app.tracking2.EventJourney
import banner.CompositeTracker
import com.zalvara.android.feature.matches.revamp.TrackableScreen

/**
 * Extends a journey with the screen it continues on (screen, profile type, tab) through the
 * journey rules; a screen that reports no screen id leaves the journey as it is.
 */
class EventJourneyCompat(private val journeyRules: CompositeTracker) {

    fun enrich(eventJourney: EventJourney, screen: TrackableScreen): EventJourney {
        val screenId = screen.getScreenID() ?: return eventJourney
        return journeyRules.create(eventJourney, screen.getProfileType(), screenId, screen.getTabID(), null)
    }

    fun wrap(eventJourney: EventJourney, screen: TrackableScreen) = enrich(eventJourney, screen)
    fun create(eventJourney: EventJourney, screen: TrackableScreen) = enrich(eventJourney, screen)
    fun createJourney(eventJourney: EventJourney, screen: TrackableScreen) = enrich(eventJourney, screen)
    fun buildJourney(eventJourney: EventJourney, screen: TrackableScreen) = enrich(eventJourney, screen)
}
