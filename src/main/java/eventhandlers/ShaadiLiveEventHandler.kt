package eventhandlers

import androidx.databinding.ViewDataBinding

/**
 * Handles one stage of a live event's listing card ([S], the card's state; [B], its binding).
 * ZalvaraLiveEventRouter keeps one per event id and swaps it only when the event moves to a
 * stage of another kind: handlers of one kind are equal, as they share the router's timer and scope.
 */
abstract class ShaadiLiveEventHandler<S, B : ViewDataBinding> {

    /** Stops the work the handler runs for its card; a stage that runs none has nothing to stop. */
    open fun release() {}

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()
}
