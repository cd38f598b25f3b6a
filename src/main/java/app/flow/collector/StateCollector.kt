/*
 * Renders each state that the view model emits on the view, in the order it emits them.
 */
package app.flow.collector

import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import kotlinx.coroutines.flow.FlowCollector

class StateCollector<Model: Any?, State: Any?, Event: Any?>(
    private val connector: FlowVMConnector2<State, Event, Model>
) {
    internal suspend fun collect(): Unit {
        // Suspends for as long as the state flow keeps emitting.
        connector.viewModel.state.collect(StateEmitter(connector))
    }

    private class StateEmitter<Model: Any?, State: Any?, Event: Any?>(private val connector: FlowVMConnector2<State, Event, Model>): FlowCollector<State> {
        override suspend fun emit(value: State) {
            // Null states are rendered too.
            connector.view.render(value)
        }
    }
}
