package app.flow.connector

/**
 * Contravariant: states may be null, while events are never null.
 */
interface StateEventReceiver<in T : Any?, in E : Any> {
    /**
     * will receive screenState
     * */
    fun renderState(state: T)

    /**
     * will receive oneShotEvent
     * */
    fun onEvent(event: E)
}
