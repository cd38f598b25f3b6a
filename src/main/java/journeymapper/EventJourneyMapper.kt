package journeymapper

import app.tracking2.EventJourney

/**
 * Hands an event journey between a listing, its tracking and its payment referral. All three use
 * the app's EventJourney, so the journey goes on as it is.
 */
object EventJourneyMapper {
    fun toTrackingEventJourney(journey: EventJourney): EventJourney = journey

    fun toEventJourney(journey: EventJourney): EventJourney = journey

    fun toReferralSource(journey: EventJourney): EventJourney = journey

    fun toTracking(journey: EventJourney): EventJourney = journey
}

/** The journey as the listing card's tracking and payment referral take it. */
fun EventJourney.toTrackingJourney(): EventJourney = EventJourneyMapper.toTracking(this)
