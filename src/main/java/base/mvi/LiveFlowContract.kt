/*
 * The same state, event and reset contract, exposed as LiveData instead of flows.
 */
package base.mvi

import androidx.lifecycle.LiveData

interface LiveFlowContract<T, E> {
    fun getState(): LiveData<T>
    fun getEvent(): LiveData<E?>
    fun resetEvent()
}
