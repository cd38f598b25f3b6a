/*
 * Declares a store of integer counts keyed by CountType. Counts can be read one at a time or as a
 * shared flow of whole-map snapshots, and a suspend network fetch returns a CountSummary.
 */
package count

import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import countmodel.CountSummary
import kotlinx.coroutines.flow.SharedFlow
import result.ApiResult
import session.LogoutListener

interface CountRepository : LogoutListener {

    fun getCount(countType: CountType): Int

    fun getCountsFlow(): SharedFlow<Map<CountType, Int>>

    fun setCount(countType: CountType, value: Int, refreshObservers: Boolean)

    fun setCounts(countPairs: List<Pair<CountType, Int>>, refreshObservers: Boolean)

    suspend fun fetchCounts(): ApiResult<CountSummary>

    fun decrementCount(countType: CountType, refreshObservers: Boolean)
}
