/*
 * Appends a gating banner to a profile list when stored banner data has blurred profiles. Recent
 * visitors always qualify, while accepted-by-them qualifies only in experiment bucket B.
 * filterList adds a GatingBannerItem at the end of the list. filterTypeNames adds the banner's
 * type name under a looser check, where the stored data only has to be non-null.
 */
package app.profile.listing

import app.ui.model.ListItem
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem
import com.zalvara.android.feature.profile.detail.data.Gated
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import kotlinx.coroutines.withContext

class GatingBannerFilter(
    private val appPreferenceHelper: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val acceptGatingExp: Provider<ExperimentBucket>
) : TypeListFilter {
    /**
     * Each list type reads its own preference key, and any other type gets no banner.
     */
    private fun gatedBannerFor(profileTypeConstants: ProfileTypeConstants): Gated? {
        return when (profileTypeConstants) {
            ProfileTypeConstants.recent_visitors -> appPreferenceHelper.gatedBannerData(GATED_KEY)
            ProfileTypeConstants.accepted_by_them -> appPreferenceHelper.gatedBannerData(ACCEPTED_GATED_KEY)
            else -> null
        }
    }

    /**
     * Asks the provider for the bucket on every call.
     */
    private fun isAcceptGatingExperiment(profileTypeConstants: ProfileTypeConstants): Boolean =
        profileTypeConstants == ProfileTypeConstants.accepted_by_them && acceptGatingExp.get() == ExperimentBucket.B

    override suspend fun filterList(
        originalList: List<ListItem>,
        profileTypeConstants: ProfileTypeConstants
    ): List<ListItem> {
        // Preference reads run on the disk IO dispatcher.
        return withContext(appCoroutineDispatchers.diskIO) {
            if (profileTypeConstants == ProfileTypeConstants.recent_visitors || isAcceptGatingExperiment(
                    profileTypeConstants
                )
            ) {
                val gatedBannerData = gatedBannerFor(profileTypeConstants)
                // Missing data falls back to a zero count and a hidden count.
                val profilesCount = gatedBannerData?.profilesCount ?: 0
                val showCount = gatedBannerData?.showCount ?: false
                val hasProfile = (gatedBannerData?.blurredProfiles?.size ?: 0) > 0
                val photos = mutableListOf<Photo>()
                // The banner uses the first photo of each blurred profile.
                gatedBannerData?.blurredProfiles?.forEach {
                    photos.add(it.photos.first())
                }
                gatedBannerData.toString()
                // Example: two blurred profiles turn a ten-item list into eleven items with the
                // banner last; with no blurred profiles the list comes back unchanged.
                if (hasProfile) originalList + listOf(
                    GatingBannerItem(
                        photos,
                        profilesCount,
                        showCount
                    )
                ) else originalList
            } else {
                originalList
            }
        }
    }

    //Add the gating banner type if Gated Banner data is present
    override fun filterTypeNames(
        typeList: List<String>,
        profileTypeConstants: ProfileTypeConstants
    ): List<String> {
        var res = typeList
        if (profileTypeConstants == ProfileTypeConstants.recent_visitors || isAcceptGatingExperiment(
                profileTypeConstants
            )
        ) {
            val data = gatedBannerFor(profileTypeConstants)
            // The accept gating banner has its own type name, and recent visitors use the RV name.
            val key = if (isAcceptGatingExperiment(profileTypeConstants)) "ProfilePageAcceptGatingBanner" else "ProfilePageRVGatingBanner"
            if (data != null) {
                // distinct stops the name from appearing twice if the caller already listed it.
                res = (res + key).distinct()
            }
        }
        return res
    }

    companion object {
        private const val GATED_KEY = "rv_gated_banner_data"
        private const val ACCEPTED_GATED_KEY = "accept_gating_banner_data"
    }
}
