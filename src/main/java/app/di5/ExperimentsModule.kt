/*
 * Resolves the bucket for the unifying matches paradigm experiment: B only when the provided
 * bucket is B and the stored gender is female, otherwise A.
 */
package app.di5

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

interface ExperimentsModule {
    companion object {
        fun resolveExperimentBucket(
            unifyingMatchesParadigmExperiment: Provider<ExperimentBucket>,
            iPreferenceHelper: IPreferenceHelper,
        ): ExperimentBucket {
            // get() runs on every call, but gender is read only when it gives B, since && stops
            // early; for example, B with a male gender yields A.
            return if (unifyingMatchesParadigmExperiment.get() == ExperimentBucket.B && iPreferenceHelper.getGender() == GenderEnum.FEMALE) {
                return ExperimentBucket.B
            } else {
                ExperimentBucket.A
            }
        }
    }
}
