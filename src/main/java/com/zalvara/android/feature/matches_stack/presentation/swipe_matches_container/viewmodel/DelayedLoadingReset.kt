/*
 * Waits half a second, emits ExitEffect, then records the blue tick as shown; cancellation during
 * the wait skips both.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import app.matches.effects.ExitEffect
import kotlinx.coroutines.delay

internal suspend fun SwipeMatchesContainerViewModel.delayedLoadingReset() {
    delay(500L)
    eventChannel().emit(ExitEffect)
    getBlueTickLocalStorage().setBlueTickShown(true)
}
