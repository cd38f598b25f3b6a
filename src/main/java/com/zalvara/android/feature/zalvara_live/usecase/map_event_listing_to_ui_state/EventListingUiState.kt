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

    /**
     * No event to join yet: the banner tells of the next one (its day, title, date) and counts
     * down to its start. Not one of the listing card's stages above.
     */
    data class EmptyState(
        val eventId: Int,
        val eventTitle: String,
        val eventDate: String,
        val eventDay: EventDay,
        val startTime: Long,
        val endTime: Long,
        val isBlocked: Boolean = false,
        val isSubscribed: Boolean = false,
    ) {
        /** Today, tomorrow, or the event's date. */
        fun statusText(): String = when (eventDay) {
            EventDay.TODAY -> "Today"
            EventDay.TOMORROW -> "Tomorrow"
            EventDay.OTHER -> eventDate
        }
    }

    /** An event the member can join now, until its end; some members see the stoppage sheet first. */
    data class BannerState(
        private val id: Int,
        private val end: Long,
        private val paidEvent: Boolean,
        private val stoppage: Boolean,
        private val premiumUser: Boolean,
        private val registered: Boolean,
    ) {
        fun eventId(): Int = id
        fun endTime(): Long = end
        fun isPaidEvent(): Boolean = paidEvent
        fun requiresStoppage(): Boolean = stoppage
        fun isPremiumUser(): Boolean = premiumUser
        fun isRegistered(): Boolean = registered
    }
}
