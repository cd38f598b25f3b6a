package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

/** The day of a live event as its card tells it: today (with a countdown), tomorrow, or its date. */
enum class EventDay {
    TODAY,
    TOMORROW,
    OTHER,
}
