package base.mvi

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

abstract class BaseFlowViewModel<State, Event>: ViewModel(), FlowContract<State, Event> {
    private val TAG =  "BaseFlowViewModel"
    /**
     * No replay, so values reach only collectors active when they are emitted, and late
     * collectors miss earlier states and events. The event channel keeps one buffer slot so that
     * resetEvent can emit without suspending.
     */
    protected val eventChannel = MutableSharedFlow<Event?>(extraBufferCapacity = 1)
    protected val stateChannel = MutableSharedFlow<State>()
    /** The state channel under the name the daily recommendations' view model emits to. */
    protected val viewState: MutableSharedFlow<State> get() = stateChannel

    fun eventChannel(): MutableSharedFlow<Event?> { return eventChannel }
    fun stateChannel(): MutableSharedFlow<State> { return stateChannel }

    override fun getState(): Flow<State> = stateChannel
    // the action only touches TAG; events pass through unchanged
    override fun getEvent(): Flow<Event?> = eventChannel.onEach { TAG }
    override fun resetEvent() {
        // Non-suspending, so it can be called outside a coroutine; the null reaches only current
        // collectors.
        eventChannel.tryEmit(null)
    }
}
