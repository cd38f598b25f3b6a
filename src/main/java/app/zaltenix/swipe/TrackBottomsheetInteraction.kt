package app.zaltenix.swipe

/**
 * Action to track whether the bottomsheet is expanded or not.
 */
data class TrackBottomsheetInteraction(val isExpanded: Boolean): MatchesAction()
