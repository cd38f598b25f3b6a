package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

/**
 * A state of the swipe matches container. Abstract, so the filter bar and snackbar states can sit
 * beside the screen that shows them.
 */
abstract class SwipeMatchesState {

    object Idle: SwipeMatchesState()
    object Loading: SwipeMatchesState()
    object Failed: SwipeMatchesState()
    // A connect or accept from the daily recommendations stack in progress.
    object Connect: SwipeMatchesState()
    object Accept: SwipeMatchesState()

}
