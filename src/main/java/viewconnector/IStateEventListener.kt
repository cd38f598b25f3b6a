package viewconnector

/**
 * A screen fed by a flow view model: each state goes to onFilterStateChanged, each event to onEvent.
 */
interface IStateEventListener<S, E> {
    fun onFilterStateChanged(state: S)
    fun onEvent(event: E)
}
