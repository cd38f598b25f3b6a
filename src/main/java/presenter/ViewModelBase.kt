package presenter

import coroutine.AppCoroutineDispatchers2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import logging.AppLogger

/**
 * A [Presenter] that hands its state and one-off events to its screen as flows
 * ([getUiState], [getEvents]); closing it cancels its scope.
 */
abstract class ViewModelBase<E, S>(
    private val dispatchers: AppCoroutineDispatchers2,
    coroutineScope: CoroutineScope,
    private val initialState: S,
    private val logger: AppLogger,
) : Presenter<E, S> {

    abstract fun getCoroutineScope(): CoroutineScope

    abstract fun getUiState(): Flow<S>

    abstract fun getEvents(): Flow<E>

    fun getInitialState(): S = initialState

    override fun close() {
        getCoroutineScope().cancel()
    }
}
