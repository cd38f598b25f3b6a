package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 * A [BannerRule] for the lists of some profile types (and, when given, one screen): the journeys
 * TrackingModule.createTrackerGroup lists by the list they come from.
 */
open class ProfileTypeRule(
    private val types: Set<ProfileTypeConstants>,
    private val onScreen: SCREEN?,
    private val referrerScreen: String,
    private val sourceName: String,
    private val eventName: String,
    private val bannerName: String,
) : BannerRule() {
    override fun canHandle(metaData: JourneyMetaData): Boolean =
        (onScreen == null || metaData.screen == onScreen) && (types.isEmpty() || metaData.profileType in types)

    override fun getReferrerScreen(): String = referrerScreen
    override fun getSourceName(): String = sourceName
    override fun getEventName(): String = eventName
    override fun getBannerName(): String = bannerName
}
