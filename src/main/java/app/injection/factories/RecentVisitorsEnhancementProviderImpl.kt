/*
 * Decides whether the recent-visitors enhancement is on from the member's experiment bucket alone.
 */
package app.injection.factories

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import visitors.RecentVisitorsEnhancementEnabledProvider

/** The recent-visitors enhancement is the experiment's B side. */
class RecentVisitorsEnhancementProviderImpl(
    private val experimentBucket: ExperimentBucket,
    private val preferenceHelper: IPreferenceHelper
) : RecentVisitorsEnhancementEnabledProvider {
    /**
     * Only bucket B turns it on; every other bucket leaves it off.
     */
    override fun isEnabled(): Boolean = experimentBucket == ExperimentBucket.B
}
