/*
 * Banner rule for the bulk-interest screen, chosen on the screen alone; it reports "resurface_new"
 * as its referrer, event and banner name and leaves the source name empty.
 */
package banner

import app.tracking2.EventJourney
import com.zalvara.android.tracking.metadata.SCREEN

class ResurfaceNewBanner : BannerRule() {


    override fun getReferrerScreen(): String {
        return "resurface_new"
    }

    override fun getSourceName(): String {
        return ""
    }

    override fun getEventName(): String {
        return "resurface_new"
    }
    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.screen == SCREEN.BULK_INTEREST
    }

    override fun create(existingEventJourney: EventJourney, metaData: JourneyMetaData): EventJourney {
        // The copy runs after super.create, so whatever journeyName the base rule sets is replaced
        // with "resurface_new".
        return super.create(existingEventJourney, metaData).copy(journeyName = "resurface_new")
    }

    override fun getBannerName(): String {
        return "resurface_new"
    }

}
