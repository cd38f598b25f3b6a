/*
 * Checks that a StateViewModel subclass turns actions into state changes and one-off events. The
 * first test reads the results directly through the StateStore interface. The second reads them
 * through FlowVMConnector2, which feeds a StateEventReceiver. The test view model is built only
 * from Unconfined and Main dispatchers. After each action the main looper is idled, so work queued
 * on the main thread has run before anything is asserted.
 */
package app.state

import app.flow.connector.StateEventReceiver
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StateViewModelTest {

    /** A screen's view model in the form the app's own take: actions in, state and events out. */
    private class CounterViewModel : StateViewModel<Int, String, String>(
        0,
        CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.Unconfined),
    ) {
        /**
         * "add" sets the state to its current value plus one, and "done" emits an event naming the
         * current value; any other action matches no branch and changes nothing.
         */
        override fun handleAction(action: String) {
            when (action) {
                "add" -> setState(state.value + 1)
                "done" -> emitEvent("finished at ${state.value}")
            }
        }
    }

    @Test
    fun actionsDriveTheStateAndTheEvents() {
        val viewModel: StateStore<Int, String, String> = CounterViewModel()
        assertEquals(0, viewModel.state.value)

        // Order matters: "done" comes after two adds, so state goes 0 to 1 to 2 and the event
        // reads "finished at 2".
        viewModel.add("add")
        viewModel.add("add")
        viewModel.add("done")
        ShadowLooper.idleMainLooper()

        assertEquals(2, viewModel.state.value)
        assertEquals("finished at 2", viewModel.events.value)
    }

    @Test
    fun aConnectedScreenRendersEachStateAndTakesEachEventOnce() {
        val viewModel = CounterViewModel()
        val rendered = mutableListOf<Int>()
        val events = mutableListOf<String>()
        val screen = object : StateEventReceiver<Int, String> {
            override fun renderState(state: Int) { rendered += state }
            override fun onEvent(event: String) { events += event }
        }
        // The scope is cancelled at the end so the connector's collection stops instead of
        // outliving the test.
        val scope = MainScope()
        FlowVMConnector2(screen, viewModel).connect(scope)
        ShadowLooper.idleMainLooper()

        viewModel.add("add")
        ShadowLooper.idleMainLooper()
        viewModel.add("done")
        ShadowLooper.idleMainLooper()
        scope.cancel()

        // Rendering starts with the initial 0 and then 1 after the single add. The event arrives
        // once, and the view model's events value is null afterwards, so a delivered event is not
        // kept.
        assertEquals(listOf(0, 1), rendered)
        assertEquals(listOf("finished at 1"), events)
        assertNull(viewModel.events.value)
    }
}
