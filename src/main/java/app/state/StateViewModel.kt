package app.state

import app.base.BaseViewModel
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class StateViewModel<S, E, A>(
    private val initialState: S,
    dispatchers: CoroutineDispatchers
) : BaseViewModel(dispatchers), StateStore<S, E, A> {

    private val stateFlow = MutableStateFlow(initialState)
    /**
     * Null means no pending event. Setting a value equal to the current one does not notify
     * collectors, so the same event twice in a row needs clearEvent between.
     */
    private val eventFlow = MutableStateFlow<E?>(null)

    /**
     * Emit events.
     */
    protected fun emitEvent(event: E?) {
        // Events are written through scope on the main immediate dispatcher, while setState writes
        // directly.
        scope.launch(dispatchers.mainImmediateDispatcher) {
            eventFlow.value = event
        }
    }

    /**
     * This method keep the reference to current State
     */
    protected fun setState(state: S) {
        stateFlow.value = state
    }

    // The names some view models use for the same things.
    protected fun postState(state: S) = setState(state)
    protected fun publishState(state: S) = setState(state)

    protected fun scope() = scope

    /**
     * Get the latest state at anytime!!
     */
    override val state: StateFlow<S>
        get() = stateFlow.asStateFlow()

    override fun clearEvent() {
        emitEvent(null)
    }

    /**
     * Actions from the screen arrive here; a view model that takes them in [add] instead leaves
     * this empty.
     */
    open fun handleAction(action: A) {}

    /** The name some view models and screens use for [add]. */
    open fun onAction(action: A) = handleAction(action)

    override fun add(action: A) {
        onAction(action)
    }

    /**
     * Get the latest event at anytime!!
     */
    override val events: StateFlow<E?>
        get() = eventFlow.asStateFlow()
}
