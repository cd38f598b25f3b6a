package journeymapper

import app.tracking2.EventJourney
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney

/** The listing journey back as the app's event journey. */
object KmmEventJourneyMapper {
    fun toEventJourney(journey: KmmEventJourney): EventJourney =
        EventJourney(journeyName = journey.evtRef, referrerScreen = journey.evtLoc, sourceName = journey.screen)
}
