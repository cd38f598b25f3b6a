/*
 * Runs the dismiss callback, if set, and stores any non-null result as the event journey.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

internal suspend fun SwipeMatchesContainerViewModel.eventJourneyUpdater(
    it: Boolean
) {
    getOnDismissCallback()?.invoke()?.let {
        setEventJourney(it)
    }
}
