/*
 * Builds the daily-recommendations tracking journey: canHandle accepts the daily_recommendations
 * profile type on either the DR or the STACKED screen, and create then returns a wholly new
 * EventJourney filled with fixed values.
 */
package banner

import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class AldaTixJourney : JourneyProvider {

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.daily_recommendations && (metaData.screen == SCREEN.DR || metaData.screen == SCREEN.STACKED)
    }

    override fun create(
        existingEventJourney: EventJourney,
        metaData: JourneyMetaData
    ): EventJourney {
        // Neither existingEventJourney nor metaData is read here, so any earlier journey state,
        // including its tab, is dropped and tabName is always null.
        return EventJourney(
            journeyName = "daily5",
            referrerScreen = "profile",
            sourceProfileType = "mobile_profile",
            sourceName = "daily-recommendations",
            eventFired = "daily-recommendations",
            categoryName = "app_others",
            profileType = ProfileTypeConstants.daily_recommendations,
            tabName = null
        )
    }
}
