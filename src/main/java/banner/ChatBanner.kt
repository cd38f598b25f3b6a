/*
 * Banner rule for the chat screen: canHandle accepts only SCREEN.CHAT together with the chat
 * profile type, and the overrides return fixed source, event and banner strings, except the
 * referrer screen, which is worked out from the journey that BannerRule holds.
 */
package banner

import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class ChatBanner : BannerRule() {

    companion object

    private val chatEventName: String = "chat"
    private val profileSource: String = "mobile_profile"
    private val bannerId: String = "chatnow"

    private fun resolveScreen(existingEventJourney: EventJourney): String {
        // Substring test: any journey name containing "daily5", such as the one
        // AldaTixJourney builds, reports "daily-recommendations"; everything else,
        // including an empty name, reports "chat".
        return if (existingEventJourney.journeyName.contains("daily5"))
            "daily-recommendations"
        else
            "chat"
    }

    override fun getReferrerScreen(): String {
        // Reads the inherited eventJourney each time it is called and keeps no cached result, so
        // the answer follows whichever journey is held at that moment.
        return resolveScreen(eventJourney)
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        return chatEventName
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.screen == SCREEN.CHAT && metaData.profileType == ProfileTypeConstants.chat
    }

    override fun getBannerName(): String {
        return bannerId
    }

}
