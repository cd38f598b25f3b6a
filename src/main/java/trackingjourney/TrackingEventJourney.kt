package trackingjourney

/** The tracking side's name for the member's event journey. */
typealias TrackingEventJourney = app.tracking2.EventJourney
