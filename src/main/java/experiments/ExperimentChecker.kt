package experiments

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Whether the listing experiment (its bucket B) is on for a profile type: only my matches takes part. */
class ExperimentChecker(private val bucket: ExperimentBucket) {
    fun isEnabled(profileType: ProfileTypeConstants): Boolean =
        bucket == ExperimentBucket.B && profileType == ProfileTypeConstants.matches
}
