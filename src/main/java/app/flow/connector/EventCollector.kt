/*
 * Connects a view model's event flow to its view through one reusable EventEmitter. collectEvents
 * is an extension declared inside the class, so it needs both a CoroutineScope and an
 * EventCollector receiver, and it suspends while collecting.
 */
package app.flow.connector

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val connector: FlowVMConnector<Any?, Any>) {

    /**
     * hands each non-null event to the view, then tells the view model it was consumed
     */
    class EventEmitter(private val connector: FlowVMConnector<Any?, Any>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null values are dropped, so onEventConsumed is not called for them.
            if (value != null) {
                connector.view.onEvent(value)

                connector.viewmodel.onEventConsumed()
            }
        }

    }

    private val emitEvent: EventEmitter = EventEmitter(connector)

    suspend fun CoroutineScope.collectEvents() {
        connector.viewmodel.eventFlow().collect(emitEvent)
    }
}
