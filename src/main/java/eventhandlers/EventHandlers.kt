package eventhandlers

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState
import eventtimer.EventCardTimer

// The listing card's stage handlers, one per stage of EventListingUiState (see ZalvaraLiveEventRouter).
// The first commit shows only the router: each keeps what the router hands it, and runs nothing to release.

/** A Live event that has started. */
class LiveEventHandler(private val eventCardTimer: EventCardTimer, private val scope: LifecycleCoroutineScope?) : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

/** A Live event not yet started, in the chat bot experiment's bucket A. */
class ExperimentVariantHandler(private val eventCardTimer: EventCardTimer, private val scope: LifecycleCoroutineScope?) : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

/** A Live event not yet started, in every other bucket. */
class DefaultEventHandler(private val eventCardTimer: EventCardTimer, private val scope: LifecycleCoroutineScope?) : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

/** A paused event. */
class EventCardTimerHandler(private val eventCardTimer: EventCardTimer) : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

class CancelledEventHandler(private val eventCardTimer: EventCardTimer) : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

class NoOpEventHandler : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

class DraftEventHandler : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

class PostEventHandler : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

class CompletedEventHandler : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()

class IdleEventHandler : ShaadiLiveEventHandler<EventListingUiState, ViewDataBinding>()
