package albumviewer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** The photo album's page counter: which image, of how many, is shown. */
class CampaignSelector @Inject constructor() : ViewModel() {
    data class Counter(val position: Int, val total: Int)

    private val mutableCounter = MutableStateFlow<Counter?>(null)
    val counter: StateFlow<Counter?> = mutableCounter

    /**
     * Position is zero-based and shown one-based; an album of fewer than two images shows no
     * counter. Position 0 of 5 shows 1 of 5.
     */
    fun updateCounter(position: Int, size: Int) {
        if (size > 1) mutableCounter.value = Counter(position + 1, size)
    }
}
