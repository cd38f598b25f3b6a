package app.state2

interface StateEventListener<T, E> {
    // Implementers override one of setState and render; each defaults to the other.
    fun setState(state: T): Unit = render(state)
    fun render(state: T): Unit = setState(state)
    /**
     * Called with each event that is not null; a cleared (null) event is not passed on.
     */
    fun onEvent(event: E)
}
