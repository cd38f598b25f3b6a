/*
 * Banner rule for any profile screen: canHandle checks only SCREEN.PROFILE and ignores the profile
 * type, and each accessor returns a fixed string.
 */
package banner

import com.zalvara.android.tracking.metadata.SCREEN

class NewMatchesProfileBanner : BannerRule() {

    companion object

    //Variables
    private val bannerId: String = "app_newmatches_profile"
    private val profileSource: String = "profile"
    private val eventName: String = "mobile_profile"
    private val referrerScreen: String = "profile"

    override fun getReferrerScreen(): String {
        return referrerScreen
    }

    override fun getSourceName(): String {
        // The source name comes from the field named eventName ("mobile_profile"), and the event
        // name from the field named profileSource ("profile"), so read the values rather than the
        // field names.
        return eventName
    }

    override fun getEventName(): String {
        return profileSource
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.screen == SCREEN.PROFILE
    }

    override fun getBannerName(): String {
        return bannerId
    }

}
