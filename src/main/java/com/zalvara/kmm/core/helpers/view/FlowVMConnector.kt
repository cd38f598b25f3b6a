package com.zalvara.kmm.core.helpers.view

import app.flow.connector.EventCollector
import app.flow.connector.StateCollector
import app.flow.connector.StateEventReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Joins a screen to its view model: once [connect]ed, every state is rendered and every non-null
 * event is handed to the screen, after which the view model is told it was consumed.
 */
class FlowVMConnector<S, E : Any>(
    val view: StateEventReceiver<S, E>,
    val viewmodel: FlowViewModel<S, E>,
) {

    /** What a view model shows the connector: its states, its events, and the consumed signal. */
    interface FlowViewModel<S, E> {
        fun stateFlow(): Flow<S>
        fun eventFlow(): Flow<E?>
        fun onEventConsumed()
    }

    /** Collects until [scope] is cancelled. */
    fun connect(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val connector = this as FlowVMConnector<Any?, Any>
        val states = StateCollector(connector)
        val events = EventCollector(connector)
        scope.launch { with(states) { collectStates() } }
        scope.launch { with(events) { collectEvents() } }
    }
}
