/*
 * Contract for turning a flow of event actions into a stream of action results, and for ending the
 * session.
 */
package app.events

import actions.ActionResult
import actions.EventAction
import results.ResultStream
import kotlinx.coroutines.flow.Flow as Flow2

interface EventSession {
  suspend fun collectActions(
    eventId: String,
    vendor: String,
    eventUrl: String,
    actionsFlow: Flow2<EventAction>
  ): ResultStream<ActionResult>

  fun dispose()
}
