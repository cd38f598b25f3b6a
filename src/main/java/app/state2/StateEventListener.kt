package app.state2

interface StateEventListener<T, E> {
    fun setState(state: T)
    /**
     * The event is nullable, so implementations must handle a null event.
     */
    fun onEvent(event: E?)
}
