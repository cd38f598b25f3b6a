/*
 * Exposes a screen's state and nullable events as flows, and lets events be cleared.
 */
package base.mvi

import kotlinx.coroutines.flow.Flow

interface FlowContract<T, out E> {
    fun getState(): Flow<T>
    fun getEvent(): Flow<E?>
    fun resetEvent()
}
