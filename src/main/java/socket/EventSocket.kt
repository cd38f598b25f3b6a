package socket

import actions.ActionResult
import actions.EventAction
import kotlinx.coroutines.flow.Flow
import results.ResultStream

/** The live events' socket: the member's actions on one event go out, a result comes back for each. */
interface EventSocket {
    suspend fun collectActions(
        memberId: String?,
        eventId: String,
        eventUrl: String,
        vendor: String,
        actions: Flow<EventAction>,
    ): ResultStream<ActionResult>

    fun dispose()
}
