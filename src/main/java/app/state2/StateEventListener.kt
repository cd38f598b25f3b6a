package app.state2

interface StateEventListener<T, E> {
    fun setState(state: T)
    /**
     * Called with each event that is not null; a cleared (null) event is not passed on.
     */
    fun onEvent(event: E)
}
