package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class PreferredMatchesBanner : BannerRule() {

    //Variables
    private val bannerId = "app_preferred_banner"
    private val eventName: String = "matches-new_matches_unviewed_stack"
    private val referrerScreen: String = "searchresult"
    private val profileSource: String = "mobile_profile"

    override fun getReferrerScreen(): String {
        return referrerScreen
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        // Only the stacked screen with recently_joined profiles; AldaTixJourney also
        // accepts the stacked screen, but for a different profile type.
        return metaData.screen == SCREEN.STACKED && metaData.profileType == ProfileTypeConstants.recently_joined
    }

    override fun getBannerName(): String {
        return bannerId
    }
}
