package app.zaltenix.swipe

import app.tracking2.EventJourney

/**
 * The daily recommendations stack opened with its journey: the view model tracks under it from then on.
 */
data class StartEventJourney(val eventJourney: EventJourney) : MatchesAction()
