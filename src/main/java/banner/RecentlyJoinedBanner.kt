/*
 * Banner rule for recently joined discovery profiles. canHandle saves the metadata's tab and
 * profile type on every call before accepting only the viewed and unviewed recently-joined types,
 * and getEventName builds its name from that saved state plus the inherited screen.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class RecentlyJoinedBanner : BannerRule() {

    //Variables
    private val referrerScreen: String = "searchresult"
    private val profileSource: String = "mobile_profile"
    private var tab: TAB? = null
    private var profileType: ProfileTypeConstants? = null


    private fun buildRecentlyJoinedEventName(): String {
        val stringBuilder = StringBuilder()
        if (tab!=null){
           stringBuilder.append(tab!!.value)
        }
        if (profileType!= null){
            // Example: a tab value T, a screen value S and a type whose string form contains
            // "unviewed" give "T_recently_joined_S_unviewed"; with no tab, the name starts with
            // "_".
            stringBuilder.append("_").append("recently_joined")
        }
        if (screen!=null){
            stringBuilder.append("_").append(screen!!.value)
        }
        stringBuilder.append("_")

        // The default here is the reverse of the premium and promoted rules: anything without
        // "unviewed", including a null profileType, reports "viewed".
        if (profileType.toString().contains("unviewed"))
        {
            stringBuilder.append("unviewed")
        } else{
            stringBuilder.append("viewed")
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
        return buildRecentlyJoinedEventName()
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        profileType = metaData.profileType
        tab= metaData.tab
        return metaData.profileType == ProfileTypeConstants.discovery_recently_joined_viewed
                || metaData.profileType == ProfileTypeConstants.discovery_recently_joined_unviewed
    }

    override fun getBannerName(): String {
        return "app_recentlyjoined_banner"
    }

}
