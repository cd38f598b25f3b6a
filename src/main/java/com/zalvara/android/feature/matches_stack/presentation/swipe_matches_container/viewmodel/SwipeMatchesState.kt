package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

/**
 * Sealed, so exhaustive `when` expressions must cover every state listed here.
 */
sealed class SwipeMatchesState {

    object Idle: SwipeMatchesState()
    object Loading: SwipeMatchesState()
    object Failed: SwipeMatchesState()

}
