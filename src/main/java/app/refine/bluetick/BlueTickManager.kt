package app.refine.bluetick

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import core.dispatchers.CoroutineDispatchers

/**
 * The refine's blue-tick filter (the premium `blue_tick` option, "yes" keeping verified profiles only). It counts
 * only in the experiment's bucket B, where the listings show its balloon.
 */
class BlueTickManager(
    private val dispatchers: CoroutineDispatchers,
    private val blueTickExperiment: ExperimentBucket,
) {
    fun isFilterApplied(options: List<RensaToOptionUI>): Boolean = blueTickExperiment == ExperimentBucket.B &&
        options.any { option -> option.key == BLUE_TICK && option.values.any { it.selected && it.value == YES } }

    private companion object {
        const val BLUE_TICK = "blue_tick"
        const val YES = "yes"
    }
}
