/*
 * Reloads post-launch data with inbox sorting on only for experiment bucket B.
 */
package postlaunch

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class InboxSortingTrigger(
    private val postLaunchRepo: PostLaunchRepo,
    private val inboxSortingExperimentBucket: ExperimentBucket
) {
    private val isInboxSortingEnabled: Boolean
        get() = ExperimentBucket.B == inboxSortingExperimentBucket

    fun refresh() {
        // Advertisement banner data is never requested from this trigger.
        postLaunchRepo.loadPostLaunchData(isInboxSortingEnabled, false)
    }
}
