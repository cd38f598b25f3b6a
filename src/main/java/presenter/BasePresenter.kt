package presenter

import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLogger

/**
 * A [Presenter] whose state starts at [initialState] and runs on [coroutineScope]; closing it
 * cancels that scope.
 */
abstract class BasePresenter<E, S>(
    protected val appCoroutineDispatchers: AppCoroutineDispatchers,
    open val coroutineScope: CoroutineScope,
    protected val initialState: S,
    private val logger: AppLogger,
) : Presenter<E, S> {

    abstract val state: StateFlow<S>

    /** The events sent when the screen starts. */
    abstract fun initialEvents(): Flow<E>

    override fun close() {
        coroutineScope.cancel()
    }
}
