/*
 * Banner rule for promoted matches. It accepts the same three discovery_premium profile types as
 * PremiumMatchesBanner, but without an experiment check, and it builds its event name from the tab
 * and profile type that canHandle stores on every call, whether or not the call matches.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class PromotedListBanner : BannerRule() {

    //Variables
    private val referrerScreen: String = "searchresult"
    private val profileSource: String = "mobile_profile"
    private var tab: TAB? = null
    private var profileType: ProfileTypeConstants? = null


    private fun buildPromotedEventName(): String {
        val stringBuilder = StringBuilder()
        // Here the separator follows the tab, so T, S and a viewed type give
        // "T_promoted_matches_S_viewed", and a null tab with a set profile type starts the name
        // with "promoted".
        if (tab!=null){
            stringBuilder.append(tab!!.value)
            stringBuilder.append("_")
        }
        if (profileType!= null){
            stringBuilder.append("promoted").append("_").append("matches")
        }
        if (screen!=null){
            stringBuilder.append("_").append(screen!!.value)
        }
        stringBuilder.append("_")
        // Same test as the premium rule: a string form that contains "unviewed", or that lacks
        // "viewed" (a null profileType, for example), yields "unviewed".
        if (profileType.toString().contains("unviewed").not() && profileType.toString().contains("viewed"))
        {
            stringBuilder.append("viewed")
        } else{
            stringBuilder.append("unviewed")
        }


        return stringBuilder.toString()
    }


    override fun getReferrerScreen(): String {
        return referrerScreen
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        return buildPromotedEventName()
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        profileType = metaData.profileType
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.discovery_premium_viewed
                || metaData.profileType == ProfileTypeConstants.discovery_premium_unviewed
                || metaData.profileType == ProfileTypeConstants.discovery_premium
    }

    override fun getBannerName(): String {
        return "app_promoted_list_banner"
    }
}
