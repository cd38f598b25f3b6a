/*
 * Banner rule for the shortlisted-members listing that is switched off when the decluttering
 * experiment reports bucket B; otherwise it needs the LISTING screen and the shortlisted profile
 * type, and it returns fixed strings.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class ShortlistedMembersBanner(private val declutteringExperiment: @JvmSuppressWildcards Provider<ExperimentBucket>) : BannerRule() {

    private val bannerId: String = "shortlisted_banner"
    private val eventName: String = "list-shortlisted_members"
    private val profileSource: String = "mobile_profile"
    private val listingSource: String = "searchresult"

    override fun getReferrerScreen(): String {
        return listingSource
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        // The bucket is fetched from the Provider on every call and checked first, so the
        // experiment is read even for screens that don't match; ShortlistedProfileBanner accepts
        // the same listing metadata without this check.
        return declutteringExperiment.get() != ExperimentBucket.B && 
                metaData.screen == SCREEN.LISTING && metaData.profileType == ProfileTypeConstants.shortlisted
    }

    override fun getBannerName(): String {
        return bannerId
    }

}
