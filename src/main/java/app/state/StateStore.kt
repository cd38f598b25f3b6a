/*
 * Exposes state and a nullable event as StateFlows, and takes actions through add.
 */
package app.state

import kotlinx.coroutines.flow.StateFlow

interface StateStore<S, E, A> {

    val state: StateFlow<S>

    val events: StateFlow<E?>

    fun add(action: A)

    fun clearEvent()

}
