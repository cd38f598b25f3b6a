package com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking

/** Events of the matches swipe (stack) paradigm. */
enum class Events {
    switch_to_stack,
}
