/*
 * Looks up the member id before each collection and passes it, with the event details, to the
 * socket. dispose goes straight to the socket.
 */
package app.events

import actions.ActionResult
import actions.EventAction
import member.MemberRepository
import results.ResultStream
import socket.EventSocket
import kotlinx.coroutines.flow.Flow as Flow2

class EventSessionImpl(
  private val socket: EventSocket,
  private val memberRepository: MemberRepository
) : EventSession {
  override suspend fun collectActions(
    eventId: String,
    vendor: String,
    eventUrl: String,
    actionsFlow: Flow2<EventAction>
  ): ResultStream<ActionResult> {
    val currentId = memberRepository.fetchMemberId()
    // The socket takes eventUrl before vendor, the reverse of the order of this method's
    // parameters.
    return socket.collectActions(currentId, eventId, eventUrl, vendor, actionsFlow)
  }

  override fun dispose() = socket.dispose()
}
