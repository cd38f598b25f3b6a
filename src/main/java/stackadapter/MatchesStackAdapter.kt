package stackadapter

/** The matches stack component's adapter: the swipe stack's adapter. */
typealias MatchesStackAdapter = galnerio.GalneRioAdapter
