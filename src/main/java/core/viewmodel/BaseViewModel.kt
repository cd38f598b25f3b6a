package core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A screen's view model: one state [S] the screen renders, starting at [initialState], and one-off
 * effects [E] (navigation, errors) that the screen takes once each.
 */
abstract class BaseViewModel<S, E>(dispatchers: CoroutineDispatchers) : ViewModel() {
    abstract val logTag: String

    abstract fun initialState(): S

    private val stateFlow by lazy { MutableStateFlow(initialState()) }
    private val effectChannel = Channel<E>(Channel.BUFFERED)

    val uiState: StateFlow<S> get() = stateFlow
    val effects: Flow<E> = effectChannel.receiveAsFlow()

    protected var state: S
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    protected val viewModelScope: CoroutineScope
        get() = (this as ViewModel).viewModelScope

    protected suspend fun sendEffect(effect: E) = effectChannel.send(effect)
}
