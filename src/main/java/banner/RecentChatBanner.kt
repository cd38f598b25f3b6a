/*
 * Banner rule for the recent-chat screen: it needs both SCREEN.RECENT_CHAT and the recent_chat
 * profile type, and every accessor returns a fixed string.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class RecentChatBanner : BannerRule() {

    //Variables
    private val bannerId: String = "chat"
    private val eventName: String = "chatnow"
    private val referrerScreen: String = "searchresult"
    private val profileSource: String = "mobile_profile"

    override fun getReferrerScreen(): String {
        return referrerScreen
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        // The event name comes from the field named bannerId ("chat"), while getBannerName returns
        // the field named eventName ("chatnow").
        return bannerId
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.screen == SCREEN.RECENT_CHAT && metaData.profileType == ProfileTypeConstants.recent_chat
    }

    override fun getBannerName(): String {
        return eventName
    }
}
