/*
 * Connects a view model's state flow to its view through one reusable StateEmitter. collectStates
 * needs both CoroutineScope and StateCollector receivers and suspends while collecting.
 */
package app.flow.connector

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

 class StateCollector(private val connector: FlowVMConnector<Any?, Any>) {

   class StateEmitter(private val connector: FlowVMConnector<Any?, Any>) : FlowCollector<Any?> {
       override suspend fun emit(value: Any?) {
           // Every value is passed on, null included, and nothing is acknowledged back.
           connector.view.renderState(value)
       }
   }

    private val emitState: StateEmitter = StateEmitter(connector)

    suspend fun CoroutineScope.collectStates() {
        connector.viewmodel.stateFlow().collect(emitState)
    }
}
