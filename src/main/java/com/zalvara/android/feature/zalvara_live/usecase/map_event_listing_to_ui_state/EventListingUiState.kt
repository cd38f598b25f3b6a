package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

/** A Zalvara Live event as its card shows it, by the event's stage. */
sealed class EventListingUiState {
    abstract val eventId: Int

    data class Upcoming(override val eventId: Int) : EventListingUiState()

    /** isLive: the event has started; before that the card counts down to it. */
    data class Live(override val eventId: Int, val isLive: Boolean) : EventListingUiState()

    data class Paused(override val eventId: Int) : EventListingUiState()

    data class Cancelled(override val eventId: Int) : EventListingUiState()

    data class Draft(override val eventId: Int) : EventListingUiState()

    /** An event that took place; its call log lists the members met there. */
    data class PostEventUiState(
        override val eventId: Int,
        val title: String,
        val date: String,
        val status: String,
        val time: String,
        val venue: String,
    ) : EventListingUiState()

    data class Completed(override val eventId: Int) : EventListingUiState()

    data class Idle(override val eventId: Int) : EventListingUiState()
}
