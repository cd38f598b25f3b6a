package observer

import androidx.lifecycle.LifecycleOwner
import app.state2.StateEventListener
import base.mvi.LiveFlowContract

/**
 * Connects a screen to its view model while the owner's lifecycle is active: every state goes to
 * [StateEventListener.setState] and every one-off event to [StateEventListener.onEvent], after
 * which the event is reset so it is not delivered again.
 */
class EventObserver<S, E>(
    private val fragment: StateEventListener<S, E>,
    private val stateIntentConsumer: LiveFlowContract<S, E>,
) {
    fun observe(owner: LifecycleOwner) {
        stateIntentConsumer.getState().observe(owner) { fragment.setState(it) }
        stateIntentConsumer.getEvent().observe(owner) { event ->
            if (event != null) {
                fragment.onEvent(event)
                stateIntentConsumer.resetEvent()
            }
        }
    }
}

/** The name screens with state-led views use for the same observer. */
typealias StateObserver<S, E> = EventObserver<S, E>
