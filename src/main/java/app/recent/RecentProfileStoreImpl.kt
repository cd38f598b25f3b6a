/*
 * Keeps recently touched profile ids in memory, newest first, and publishes snapshots of the list
 * through a shared flow; logout empties it.
 */
package app.recent

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.LinkedList

class RecentProfileStoreImpl : RecentProfileStore {

    /**
     * No replay or buffer: snapshots emitted while nobody collects are dropped.
     */
    private val dataFlow = MutableSharedFlow<List<ProfileId>>()
    private val recentIds: LinkedList<ProfileId> by lazy { LinkedList<ProfileId>() }

    override val data: Flow<List<ProfileId>> get() = dataFlow
    override val first get() = recentIds.firstOrNull()
    override val last get() = recentIds.lastOrNull()

    override suspend fun emitData() {
        dataFlow.emit(recentIds.toList())
    }

    override suspend fun remove(profileId: ProfileId) {
        recentIds.remove(profileId)
        emitData()
    }

    override suspend fun add(profileId: ProfileId) {
        // Duplicates are ignored, and then nothing is emitted.
        if (!recentIds.contains(profileId)) {
            recentIds.addFirst(profileId)
            emitData()
        }
    }

    /**
     * Adds without emitting; collectors see it only on a later emitData.
     */
    override fun addImmediately(profileId: ProfileId) {
        if (!recentIds.contains(profileId)) {
            recentIds.addFirst(profileId)
        }
    }

    /**
     * Also does not emit.
     */
    fun clear() {
        recentIds.clear()
    }

    override fun logout() {
        clear()
    }
}
