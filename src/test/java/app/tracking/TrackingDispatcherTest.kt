/*
 * Builds a TrackingDispatcher over four fake trackers in a fixed order, each matching on the
 * event's "event_type" entry. Successful calls are recorded by tracker name, and exceptions reach
 * the error callback, so each test checks both lists.
 */
package app.tracking

import app.analytics.callback.ErrorCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import trackers.EngagementTrackerItem

/** The dispatcher's rules: only trackers that handle an event get it; a failing tracker goes to the error callback. */
class TrackingDispatcherTest {

    private val received = mutableListOf<String>()
    private val errors = mutableListOf<Exception>()

    /**
     * A tracker handles an event only when event_type equals its type. A failing one throws before
     * recording, with its name as the message.
     */
    private fun tracker(name: String, type: String, fails: Boolean = false) = object : EngagementTrackerItem {
        override fun canHandle(data: Map<String, Any?>) = data["event_type"] == type
        override suspend fun invoke(data: Map<String, Any?>) {
            if (fails) throw IllegalStateException(name)
            received += name
        }
    }

    /**
     * The linked set keeps the order a, b, broken, c. For "connect", a runs, broken throws, and c
     * is never reached, so received holds only "a".
     */
    private val dispatcher = TrackingDispatcher(
        linkedSetOf(tracker("a", "connect"), tracker("b", "chat"), tracker("broken", "connect", fails = true), tracker("c", "connect")),
        object : ErrorCallback { override fun onError(e: Exception) { errors += e } },
    )

    @Test
    fun eventGoesOnlyToTheTrackersThatHandleIt() = runBlocking {
        dispatcher(mapOf("event_type" to "chat"))
        assertEquals(listOf("b"), received)
        assertEquals(emptyList<Exception>(), errors)
    }

    @Test
    fun failingTrackerStopsTheRestAndIsReported() = runBlocking {
        dispatcher(mapOf("event_type" to "connect"))
        assertEquals(listOf("a"), received)
        assertEquals("broken", errors.single().message)
    }
}
