package bluetick.verification.eligibility

import bluetick.eligibility.BlueTickEligibilityProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Reads the blue tick buckets for members in India (RI, after registration) and abroad (NRI);
 * a member counts as abroad when the country of their mobile number is not India. Bucket B shows
 * the blue tick.
 */
class BlueTickEligibility(
    private val preferenceHelper: IPreferenceHelper,
    private val shouldShowBlueTickToRiRog: Provider<ExperimentBucket>,
    private val shouldShowBlueTickToNri: Provider<ExperimentBucket>,
) : BlueTickEligibilityProvider {

    private fun isNri(): Boolean =
        preferenceHelper.mobileCountry.let { !it.isNullOrEmpty() && it.trimStart('+') != "91" && !it.equals("India", true) }

    override fun isNewUser(): Boolean = !isNri() && shouldShowBlueTickToRiRog.get() == ExperimentBucket.B

    override fun isBlueTickEnabled(): Boolean = isNri() && shouldShowBlueTickToNri.get() == ExperimentBucket.B
}
