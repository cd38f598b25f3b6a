/*
 * Keeps one event-card handler per event id and chooses which handler type an event listing state
 * needs. getHandler builds a handler on every call and compares it with the cached one, replacing
 * and releasing the old handler when they differ. cacheHandler only fills empty slots.
 * clearHandlers releases and drops all cached handlers.
 */
package zalvara.live.chatbot

import android.util.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import eventhandlers.CancelledEventHandler
import eventhandlers.CompletedEventHandler
import eventhandlers.DefaultEventHandler
import eventhandlers.DraftEventHandler
import eventhandlers.EventCardTimerHandler
import eventhandlers.ExperimentVariantHandler
import eventhandlers.IdleEventHandler
import eventhandlers.LiveEventHandler
import eventhandlers.NoOpEventHandler
import eventhandlers.PostEventHandler
import eventhandlers.ShaadiLiveEventHandler
import eventtimer.EventCardTimer

class ZalvaraLiveEventRouter(
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope? = null,
    private val zalvaraLiveChatBotExperiment: ExperimentBucket
) {
    /**
     * Keyed by eventId, so all states of one event share a single slot.
     */
    private val handlersByEventId = ArrayMap<Int, ShaadiLiveEventHandler<*, *>>()

    /**
     * No else branch, so every EventListingUiState subtype must be listed here before a new one
     * will compile.
     */
    private fun createHandler(state: EventListingUiState): ShaadiLiveEventHandler<EventListingUiState, out ViewDataBinding> =
        when (state) {
            is EventListingUiState.Live -> {
                // A Live state that is not live is split by experiment: bucket A gets
                // ExperimentVariantHandler, and every other bucket gets DefaultEventHandler.
                if (state.isLive)
                    LiveEventHandler(
                        eventCardTimer = eventCardTimer,
                        scope = scope
                    )
                else {
                    if(zalvaraLiveChatBotExperiment == ExperimentBucket.A) {
                        ExperimentVariantHandler(eventCardTimer, scope)
                    } else {
                        DefaultEventHandler(eventCardTimer = eventCardTimer, scope = scope)
                    }
                }

            }

            is EventListingUiState.Upcoming -> {
                NoOpEventHandler()
            }

            is EventListingUiState.Paused -> {
                EventCardTimerHandler(eventCardTimer)
            }

            is EventListingUiState.Cancelled -> {
                CancelledEventHandler(eventCardTimer)
            }

            is EventListingUiState.Draft -> {
                DraftEventHandler()
            }

            is EventListingUiState.PostEventUiState -> {
                PostEventHandler()
            }

            is EventListingUiState.Completed -> {
                CompletedEventHandler()
            }

            is EventListingUiState.Idle -> {
                IdleEventHandler()
            }
        }

    fun getHandler(state: EventListingUiState): ShaadiLiveEventHandler<*, *> {
        val cachedHandler = handlersByEventId[state.eventId]
        if (cachedHandler == null) {
            cacheHandler(state)
            // The key was empty, so cacheHandler has just stored a handler under it, and this read
            // returns that handler.
            return handlersByEventId[state.eventId]!!
        }

        val newHandler = createHandler(state)

        // Replace the cached handler when the freshly created one differs
        return if (cachedHandler != newHandler) {
            // Whether the cached handler survives depends entirely on the handlers' equals. When
            // it is replaced, it is released before being overwritten in the map.
            cachedHandler.release()
            handlersByEventId[state.eventId] = newHandler
            newHandler
        } else {
            cachedHandler
        }
    }

    fun cacheHandler(state: EventListingUiState) {
        // Does nothing when a handler is already cached, even if it no longer fits the state.
        if (handlersByEventId[state.eventId] == null) {
            val newHandler = createHandler(state)
            handlersByEventId[state.eventId] = newHandler
        }
    }

    fun clearHandlers() {
        // Every cached handler is released before the map is emptied.
        handlersByEventId.values.forEach { it.release() }
        handlersByEventId.clear()
    }
}
