/*
 * Tests ConnectQueueManager's delayed sending of connects, using RecordingRepository in place of a
 * repository and a Handler on Robolectric's paused main looper, so that queued sends run only when
 * the test advances looper time. Enqueueing a profile with true queues it and with false withdraws
 * it; a queued connect is sent once the timer fires or at once when a later connect arrives. The
 * repository answers each send synchronously with the response given to it, and the tests check
 * the sent list, the status stored per profile, and the queue's connectLiveData.
 */
package app.relationship.state

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.compliments.ComplimentRequestData
import app.relationship.RelationshipRepository
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectQueueManagerTest {

    /** Records what the queue sends and stores; each send gets the given response. */
    private class RecordingRepository(private val response: (String) -> Resource<ActionResponse>) : RelationshipRepository {
        /**
         * Keeps every send in order, so tests compare the whole list to catch duplicates or a
         * wrong order.
         */
        val sent = mutableListOf<Pair<ACTIONS, String>>()
        /**
         * Holds the last status written per profile; a profile never written reads as
         * NOT_CONTACTED.
         */
        val statuses = mutableMapOf<String, RelationshipStatus>()
        override val currentMemberId = "me"
        override fun isCurrentMemberPremium() = false
        override fun updateStatus(profileId: String, status: RelationshipStatus) {
            statuses[profileId] = status
        }
        override suspend fun getRelationshipStatus(profileId: String) = statuses[profileId] ?: RelationshipStatus.NOT_CONTACTED
        /**
         * Both data lookups return nothing; the tests read only sent and statuses.
         */
        override fun getData(profileId: String): LiveData<RelationshipData> = MutableLiveData()
        override suspend fun getRelationshipData(profileIds: List<String>): List<RelationshipData>? = null
        override fun send(action: ACTIONS, profileId: String, metakey: MetaKey, actionResponse: ((Resource<ActionResponse>) -> Unit)?,
                          message: RelationshipRepository.Message2, deleted_by: DELETED_BY?) {
            sent += action to profileId
            // The response is delivered inside send, before it returns, so the queue handles it
            // synchronously.
            actionResponse?.invoke(response(profileId))
        }
        override fun sendCompliment(profileId: String, metakey: MetaKey, complimentRequestData: ComplimentRequestData,
                                    message: RelationshipRepository.Message2, actionResponse: ((Resource<ActionResponse>) -> Unit)?) = Unit
        /**
         * Status changes through this method and the compliment variant are ignored and not
         * recorded.
         */
        override fun changeStatus(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus, isAlneLix: Boolean) = Unit
        override fun changeStatusWithCompliment(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus,
                                                complimentRequestData: ComplimentRequestData) = Unit
    }

    /**
     * Because the Handler uses the main looper, the timer fires only when the test idles that
     * looper.
     */
    private fun queue(repo: RelationshipRepository) =
        ConnectQueueManager(repo, CountdownTimerController(), RelationshipStateMachine(), Handler(Looper.getMainLooper()))

    private fun data(profileId: String) = ConnectDataSource.ConnectData(profileId, MetaKey(EventJourney(), profileId = profileId))

    /**
     * 5,100 ms puts looper time 100 ms past five seconds after an enqueue, so a timer set at
     * enqueue has fired.
     */
    private fun waitFiveSeconds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))

    @Test
    fun queuedConnectIsSentWhenTheTimerFires() {
        // A loading response counts as accepted: the profile is set to MEMBER_CONTACTED_TODAY.
        val repo = RecordingRepository { Resource.loading(ActionResponse(ACTIONS.CONNECT, it)) }
        val queue = queue(repo)

        queue.enqueueConnect(data("P1"), true)
        // Runs posted work without moving time on, so the queue's LiveData shows P1 while nothing
        // is sent yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("P1"), queue.connectLiveData.value)
        assertEquals(emptyList<Pair<ACTIONS, String>>(), repo.sent)

        waitFiveSeconds()
        assertEquals(listOf(ACTIONS.CONNECT to "P1"), repo.sent)
        // The status is set when the connect is sent, before any final server answer.
        assertEquals(RelationshipStatus.MEMBER_CONTACTED_TODAY, repo.statuses["P1"])
        // A loading response takes the profile off the queue half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(emptyList<String>(), queue.connectLiveData.value)
    }

    @Test
    fun undoneConnectIsNotSentAndAFailedOneIsRolledBack() {
        // Every send fails, which exercises the rollback path.
        val repo = RecordingRepository { Resource.error("no network", ActionResponse(ACTIONS.CONNECT, it)) }
        val queue = queue(repo)

        queue.enqueueConnect(data("P1"), true)
        // Withdrawing P1 before its timer fires means nothing is sent after five seconds.
        queue.enqueueConnect(data("P1"), false)
        waitFiveSeconds()
        assertEquals(emptyList<Pair<ACTIONS, String>>(), repo.sent)

        queue.enqueueConnect(data("P2"), true)
        waitFiveSeconds()
        assertEquals(listOf(ACTIONS.CONNECT to "P2"), repo.sent)
        // After the error, P2's status goes back to NOT_CONTACTED.
        assertEquals(RelationshipStatus.NOT_CONTACTED, repo.statuses["P2"])
    }

    @Test
    fun connectsInQuickSuccessionAreEachSentOnce() {
        val repo = RecordingRepository { Resource.loading(ActionResponse(ACTIONS.CONNECT, it)) }
        val queue = queue(repo)

        // Each further connect sends the oldest pending one at once; the timer sends the rest.
        queue.enqueueConnect(data("P1"), true)
        queue.enqueueConnect(data("P2"), true)
        queue.enqueueConnect(data("P3"), true)
        waitFiveSeconds()
        // Each profile is sent exactly once, in the order it was enqueued.
        assertEquals(listOf("P1", "P2", "P3").map { ACTIONS.CONNECT to it }, repo.sent)
    }
}
