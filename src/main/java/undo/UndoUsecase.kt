package undo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds one swipe at a time in an undo window of [windowMillis]. When the window closes, or the
 * next swipe is added, the swipe is applied (UndoEvent.Action); undo() takes it back
 * (UndoEvent.Timeout) and clear() drops it.
 */
class UndoUsecase(
    private val windowMillis: Long = 5000L,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    private val events = MutableSharedFlow<UndoEvent>(extraBufferCapacity = 16)
    private var pending: UndoMessage? = null
    private var window: Job? = null

    fun events(): Flow<UndoEvent> = events

    fun peek(): UndoMessage? = pending

    suspend fun add(message: UndoMessage) {
        pending?.let { apply(it) }
        pending = message
        window = scope.launch {
            delay(windowMillis)
            if (pending == message) apply(message)
        }
    }

    suspend fun undo() {
        val message = pending ?: return
        window?.cancel()
        pending = null
        events.emit(UndoEvent.Timeout(message))
    }

    suspend fun clear() {
        window?.cancel()
        pending = null
    }

    private suspend fun apply(message: UndoMessage) {
        window?.cancel()
        pending = null
        events.emit(UndoEvent.Action(message, isUndone = false))
    }
}
