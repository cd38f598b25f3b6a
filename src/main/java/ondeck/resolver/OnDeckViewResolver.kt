package ondeck.resolver

import ondeck.handler.BlueTickViewModel

/**
 * Contract that takes data of type T and resolves it into an on-deck view or event.
 */
interface OnDeckViewResolver<T> {
    /**
     * Handles the data and returns whether it was handled.
     */
    fun handle(data: T, contextProvider: BlueTickViewModel): Boolean
}
