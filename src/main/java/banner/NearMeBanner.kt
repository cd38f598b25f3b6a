/*
 * Banner rule for the near-me listing: canHandle needs both the LISTING screen and the near_me
 * profile type, and every accessor returns a fixed string, so no value depends on the journey or
 * the metadata.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class NearMeBanner : BannerRule() {

    private val bannerId: String = "app_near_me_banner"
    private val unviewedSource: String = "matches-near_me_unviewed"
    private val profileSource: String = "mobile_profile"
    private val listingSource: String = "searchresult"

    override fun getReferrerScreen(): String {
        return listingSource
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        // The event name is always the unviewed near-me form; no viewed variant is ever chosen
        // here.
        return unviewedSource
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.screen == SCREEN.LISTING && metaData.profileType == ProfileTypeConstants.near_me
    }

    override fun getBannerName(): String {
        return bannerId
    }

}
