/*
 * Batches connect requests. Enqueued items wait in pendingItems, and every enqueue restarts a 5000
 * ms timer whose timeout sends whatever is still waiting. When a second item arrives, the oldest
 * is sent at once, so after any enqueue at most one request is left waiting. Sending sets the
 * profile's status before the network call. A matching response either drops the id from the
 * published list or rolls the status back to NOT_CONTACTED and reports the error.
 */
package app.relationship.state

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.relationship.RelationshipRepository
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import session.LogoutListener

class ConnectQueueManager(
                          private val repo: RelationshipRepository,
                          private val timer: Timer,
                          private val query: RelationshipStateMachine,
                          private val handler: Handler)
    : ConnectDataSource, OnTimeoutListener,
        LogoutListener {
    private var onErrorCallback: ((Resource.Error) -> Unit)? = null

    fun getErrorCallback(): ((Resource.Error) -> Unit)? {
        return onErrorCallback
    }
    private val pendingItems = mutableListOf<ConnectDataSource.ConnectData>()
    /**
     * Published profile ids. postValue delivers later on the main thread, and if several posts
     * arrive before delivery, observers see only the last one.
     */
    private val pendingIds = MutableLiveData<List<String>>()

    override val connectLiveData: LiveData<List<String>>
        get() = pendingIds

    private fun addItem(data: ConnectDataSource.ConnectData) {
        pendingItems.add(data)
        connectFirstPending(pendingItems)
    }

    private fun removeItem(data: ConnectDataSource.ConnectData) {
        pendingItems.remove(data)
    }

    /**
     * Example: enqueue A leaves [A] and sends nothing. Enqueue B gives [A, B], so A is sent and
     * removed, [B] is posted, and B is sent on timeout if nothing else arrives first.
     */
    override fun enqueueConnect(data: ConnectDataSource.ConnectData, addToQueue: Boolean) {
        when {
            addToQueue -> addItem(data)
            else -> removeItem(data)
        }
        pendingIds.postValue(pendingItems.map { it.profileId })
    }


    private fun handleConnectResponse(
        response: Resource<ActionResponse>,
        item: ConnectDataSource.ConnectData
    ) {
        // Responses for another profile, or with null data, are ignored.
        if (item.profileId == response.data?.profileId) {
            when (response.status) {
                Status.LOADING -> {
                    // The id leaves the published list 500 ms after the LOADING response, not when
                    // the request is sent.
                    handler.postDelayed({ removeItemAndRefresh(item) }, 500)
                }
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    // Roll the profile back to its previous state and report the failure
                    repo.updateStatus(item.profileId, RelationshipStatus.NOT_CONTACTED)
                    // The error is reported only when an error model is present and a callback is
                    // set.
                    response.errorModel?.let { getErrorCallback()?.invoke(it) }
                }
                else -> {

                }
            }
        }
    }

    private fun removeItemAndRefresh(item: ConnectDataSource.ConnectData) {
        removeItem(item)
        pendingIds.postValue(pendingItems.map { it.profileId })
    }

    private fun restartTimer() {
        timer.cancel()
        timer.schedule(this, 5000)
    }

    private fun connectFirstPending(list: List<ConnectDataSource.ConnectData>) {
        // With more than one pending request, the oldest one is sent right away
        if (list.size > 1) {
            val oldest = list.subList(0, 1)
            // subList is a view of pendingItems, and connectAll removes from pendingItems. Copying
            // first keeps that removal from changing the list being iterated.
            connectAll(oldest.toList())
        }
        // This runs on every enqueue, so the timeout counts 5000 ms from the latest addition.
        restartTimer()
    }

    fun connectAll(list: List<ConnectDataSource.ConnectData>) {
        val firstAction = ACTIONS.CONNECT
        list.forEach {
            // Every item gets the same result, because the starting status is always
            // NOT_CONTACTED.
            val status = query.queryForAction(firstAction, RelationshipStatus.NOT_CONTACTED)
            repo.updateStatus(it.profileId, status)
            // This removal is not posted. Items sent from onTimeout stay in pendingIds until their
            // LOADING response arrives.
            removeItem(it)
            repo.send(ACTIONS.CONNECT, it.profileId, it.metaKey,
                { response -> handleConnectResponse(response, it) }, RelationshipRepository.Message2())
        }
    }

    override fun onTimeout() {
        // The list is copied because connectAll removes from pendingItems. Iterating pendingItems
        // directly would throw ConcurrentModificationException.
        connectAll(pendingItems.toList())
    }

    override fun logout() {
        pendingItems.clear()
        // Posts an empty list so observers drop every queued id.
        pendingIds.postValue(pendingItems.map { it.profileId })
    }
}
