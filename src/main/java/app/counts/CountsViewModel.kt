/*
 * Exposes per-CountType totals to the UI as LiveData, built from the count repository's flow and
 * delivered on the main dispatcher.
 */
package app.counts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.home.counts.HomeCountsUseCase
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import core.dispatchers.CoroutineDispatchers
import count.CountRepository

class CountsViewModel(
    private val fetchCountsV2: HomeCountsUseCase,
    private val countRepository: CountRepository,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val drRepo: IRenvaNiaRepo
) : ViewModel() {


    fun getCounts(): LiveData<Map<CountType, Int>> {
        // asLiveData collects the flow only while an observer is active, and each call builds a
        // new LiveData, so observers should keep one instance.
        return countRepository.getCountsFlow().asLiveData(appCoroutineDispatchers.main)
    }
}
