/*
 * Keeps counts per CountType in an in-memory map guarded by the instance monitor. When a writer
 * asks for it, a copy of that map is published to a replaying shared flow. fetchCounts runs the
 * batch request on the IO dispatcher and returns its result without writing anything into the map,
 * so callers store values through setCount or setCounts.
 */
package count

import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.data.count.repository.network.BatchApi
import com.zalvara.android.feature.home_screen.data.count.repository.network.BatchCountNetworkSource
import core.dispatchers.CoroutineDispatchers
import countmodel.CountSummary
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import result.ApiResult

class CountRepositoryImpl(
    private val countApi: BatchApi,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val homeScreenFetchCountRequest: BatchCountNetworkSource,
) : CountRepository {

    private val counts = mutableMapOf<CountType, Int>()

    /**
     * Replay of one gives each new collector the latest snapshot, and DROP_OLDEST lets tryEmit
     * replace the buffered snapshot instead of suspending or failing.
     */
    private val countsFlow: MutableSharedFlow<Map<CountType, Int>> = MutableSharedFlow(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @Synchronized
    override fun logout() {
        // Only the map is cleared and nothing is emitted, so collectors keep the last snapshot
        // until the next refreshing write.
        counts.clear()
    }

    @Synchronized
    override fun getCount(countType: CountType): Int {
        return counts[countType] ?: 0
    }

    override fun getCountsFlow(): SharedFlow<Map<CountType, Int>> = countsFlow.asSharedFlow()

    @Synchronized
    override fun setCount(countType: CountType, value: Int, refreshObservers: Boolean) {
        counts[countType] = value
        if (refreshObservers) {
            // Emits a copy of the map, so later writes do not change what collectors hold.
            countsFlow.tryEmit(counts.toMap())
        }
    }

    @Synchronized
    override fun setCounts(countPairs: List<Pair<CountType, Int>>, refreshObservers: Boolean) {
        // With duplicate types in the list, the later pair wins.
        counts.putAll(countPairs)
        if (refreshObservers) {
            countsFlow.tryEmit(counts.toMap())
        }
    }

    override suspend fun fetchCounts(): ApiResult<CountSummary> {
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            val batchCountRequest = homeScreenFetchCountRequest.getBatchCountRequestProvider()()
            countApi.fetchBatchCounts(batchCountRequest)
        }
    }

    @Synchronized
    override fun decrementCount(countType: CountType, refreshObservers: Boolean) {
        // The nested getCount and setCount calls re-enter the same monitor, which JVM locks allow,
        // so the read and write happen as one step; a count of 3 becomes 2.
        val count = getCount(countType)
        setCount(countType, count - 1, refreshObservers)
    }
}
