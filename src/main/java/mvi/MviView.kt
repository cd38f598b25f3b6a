package mvi

/** A screen driven by a state store: it draws each state and acts on each one-off event. */
interface MviView<S, E> {
    fun render(state: S)

    fun onEvent(event: E)
}
