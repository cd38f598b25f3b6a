package eventcard

import androidx.lifecycle.ViewModel
import app.tracking.EventTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The live event cards' view model: tracks their taps and hands their actions to the card's host. */
class EventCardViewModel(private val tracker: EventTracker) : ViewModel() {

    private val cardActions = MutableSharedFlow<EventCardAction>(extraBufferCapacity = 16)

    /** Join the event, the event is live now, the event ended: for the host to open or redraw the card. */
    val actions: SharedFlow<EventCardAction> = cardActions

    fun trackEvent(eventName: String, eventId: Int) {
        tracker.track(mapOf("event_type" to "zalvara_live", "event_name" to eventName, "event_id" to eventId))
    }

    fun sendAction(action: EventCardAction) {
        cardActions.tryEmit(action)
    }
}
