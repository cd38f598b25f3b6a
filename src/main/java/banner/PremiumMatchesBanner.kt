/*
 * Banner rule for premium discovery matches that builds its event name from state saved by
 * canHandle. canHandle stores the metadata's tab and profile type on every call, even when it
 * returns false, then accepts the three discovery_premium types unless the experiment bucket is B.
 * getEventName therefore reflects the metadata from the latest canHandle call.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class PremiumMatchesBanner(private val promoteMyProfileExperiment: @JvmSuppressWildcards Provider<ExperimentBucket>) : BannerRule() {

    //Variables
    private val bannerId = "app_premiummatches_banner"
    private val referrerScreen: String = "searchresult"
    private val profileSource: String = "mobile_profile"
    /**
     * Written only by canHandle, so it stays null until canHandle has been called at least once.
     */
    private var tab: TAB? = null
    private var profileType: ProfileTypeConstants? = null


    /**
     * Example: a tab value T, a screen value S and a profile type whose string form contains
     * "viewed" but not "unviewed" give "T_premium_matches_S_viewed".
     */
    private fun buildPremiumEventName(): String {
        val stringBuilder = StringBuilder()

        if (tab!=null){
            stringBuilder.append(tab!!.value)
        }
        if (profileType!= null){
            stringBuilder.append("_").append("premium").append("_").append("matches")
        }
        if (screen!=null){
            stringBuilder.append("_").append(screen!!.value)
        }
        stringBuilder.append("_")
        // "unviewed" also contains "viewed", so it is excluded first; a null profileType becomes
        // the string "null", and it falls into "unviewed", as does any type naming neither.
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
        return buildPremiumEventName()
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        profileType = metaData.profileType
        tab = metaData.tab
        //Disable for B bucket
        return promoteMyProfileExperiment.get() != ExperimentBucket.B && (metaData.profileType == ProfileTypeConstants.discovery_premium_viewed
                || metaData.profileType == ProfileTypeConstants.discovery_premium_unviewed || metaData.profileType == ProfileTypeConstants.discovery_premium)
    }

    override fun getBannerName(): String {
        return bannerId
    }
}
