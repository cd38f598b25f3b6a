/*
 * Sends the view model's events to the view one at a time and tells the view model after each one
 * has been handled.
 */
package app.flow.collector

import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import kotlinx.coroutines.flow.FlowCollector

class EventCollector<Model: Any?, State: Any?, Event: Any?>(
    private val connector: FlowVMConnector2<State, Event, Model>
) {
    internal suspend fun collect() {
        // Suspends until the events flow completes or the calling coroutine is cancelled.
        connector.viewModel.events.collect(EventEmitter(connector))
    }

    private class EventEmitter<Model: Any?, State: Any?, Event: Any?>(private val connector: FlowVMConnector2<State, Event, Model>): FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            // Hand each non-null event to the view, then mark it as consumed
            value?.let {
                connector.view.onEvent(it)
                // Runs only after onEvent returns, so an event that throws is never marked as
                // consumed.
                connector.viewModel.onEventConsumed()
            }
        }
    }
}
