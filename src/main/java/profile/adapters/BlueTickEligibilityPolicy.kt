/*
 * Reports the blue tick feature as enabled only when the experiment provider yields bucket B and
 * the stored verification details are anything but the no-op placeholder.
 */
package profile.adapters

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import javax.inject.Provider
import profile.share.FeatureToggle

/**
 * Adapter wrapping existing logic for Blue Tick eligibility.
 */
class BlueTickEligibilityPolicy(
    private val blueTickExperiment: Provider<ExperimentBucket>,
    private val preferenceHelper: IPreferenceHelper,
) : FeatureToggle {

    override fun isEnabled(): Boolean {
        // The provider is read on each call, so a bucket change shows up without rebuilding this
        // object.
        val eligibleByVariant = blueTickExperiment.get() == ExperimentBucket.B

        val isVerified =
            preferenceHelper.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.NoOpVerificationDetails

        // Both must hold; for example, bucket B with no-op details gives false.
        return eligibleByVariant && isVerified
    }
}
