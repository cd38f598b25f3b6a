/*
 * Banner rule for shortlisted profiles on the LISTING or MORE_MATCHES screen. canHandle records
 * the metadata's tab on every call, and getEventName joins that tab and the inherited screen
 * around a fixed middle part.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

class ShortlistedProfileBanner : BannerRule() {

    private val profileSource: String = "mobile_profile"
    private var tab: TAB? = null

    private fun buildShortlistedEventName(): String {
        val stringBuilder = StringBuilder()
        if (tab != null) {
            stringBuilder.append(tab!!.value)
            stringBuilder.append("_")
        }
        // Example: a tab value T and a screen value S give "T_shortlisted_profile_S"; with neither
        // set, the name is just "shortlisted_profile", with no stray separators.
        stringBuilder.append("shortlisted_profile")
        if (screen != null) {
            stringBuilder.append("_")
            stringBuilder.append(screen!!.value)
        }
        return stringBuilder.toString()
    }


    override fun getReferrerScreen(): String {
        return "searchresult"
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        return buildShortlistedEventName()
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        tab = metaData.tab
        return (metaData.screen == SCREEN.LISTING || metaData.screen == SCREEN.MORE_MATCHES)
                && metaData.profileType == ProfileTypeConstants.shortlisted
    }

    override fun getBannerName(): String {
        return "shortlisted_banner"
    }

}
