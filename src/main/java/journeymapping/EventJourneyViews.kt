package journeymapping

import app.tracking2.EventJourney
import trackingjourney.TrackingEventJourney

/**
 * The journey as tracking and as the shared listing code see it. Both use the app's EventJourney,
 * so each view is the journey itself.
 */
fun EventJourney.toTracking(): TrackingEventJourney = this

fun EventJourney.toKmm(): EventJourney = this
