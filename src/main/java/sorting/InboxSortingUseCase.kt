package sorting

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Whether received requests can be sorted as well as refined: the inbox sorting experiment's B
 * bucket.
 */
class InboxSortingUseCase(private val inboxSortingExperiment: ExperimentBucket) {
    fun isEnabled(): Boolean = inboxSortingExperiment == ExperimentBucket.B
}
