/*
 * Banner rule for the profile-photo screen whose referrer screen and event name are both derived
 * from the inherited eventJourney each time they are read.
 */
package banner

import app.tracking2.EventJourney
import com.zalvara.android.tracking.metadata.SCREEN

class PhotoAlbumBanner : BannerRule() {

    private val bannerId: String = "app_photoalbum"
    private val profileSource: String = "mobile_profile"

    /**
     * A journey name containing "daily5" is checked first and gives "daily-recommendations"; any
     * other name falls through to the photo-list check.
     */
    private fun resolvePhotoScreen(existingEventJourney: EventJourney): String {
        return if (existingEventJourney.journeyName.contains("daily5"))
            "daily-recommendations"
        else
            resolvePhotoListScreen(existingEventJourney)
    }

    private fun resolvePhotoListScreen(existingEventJourney: EventJourney): String {
        // Substring test on the earlier referrer screen: "profile" or
        // "inbox-interest_stack_profile" both give "photo-profile", while anything else, including
        // an empty referrer, gives "photo-list".
        return if (existingEventJourney.referrerScreen.contains("profile"))
            "photo-profile"
        else
            "photo-list"
    }

    override fun getReferrerScreen(): String {
        return resolvePhotoScreen(eventJourney)
    }

    override fun getSourceName(): String {
        return profileSource
    }

    override fun getEventName(): String {
        return resolvePhotoListScreen(eventJourney)
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.screen == SCREEN.PROFILE_PHOTO
    }

    override fun getBannerName(): String {
        return bannerId
    }

}
