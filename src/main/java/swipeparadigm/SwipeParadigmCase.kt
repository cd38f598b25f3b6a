package swipeparadigm

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Whether My Matches opens on the swipe stack rather than the list (experiment bucket B). */
class SwipeParadigmCase(private val experiment: ExperimentBucket) {
    fun isEnabled(): Boolean = experiment == ExperimentBucket.B
}
