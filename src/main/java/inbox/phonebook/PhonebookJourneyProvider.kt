/*
 * Supplies the event journey for phone-book contact profiles. canHandle accepts metadata only when
 * both its profile type is the phone-book one and its screen is CONTACTS, and create then returns
 * a journey built from fixed values.
 */
package inbox.phonebook

import app.tracking2.EventJourney
import banner.JourneyMetaData
import banner.JourneyProvider
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

class PhonebookJourneyProvider : JourneyProvider {

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        if (metaData.profileType == ProfileTypeConstants.inbox_phone_book
            && metaData.screen == SCREEN.CONTACTS
        ) {
            return true
        }
        return false
    }

    override fun create(
        existingEventJourney: EventJourney,
        metaData: JourneyMetaData
    ): EventJourney {
        // One "inbox-contacts" name fills the journey, referrer, source and event fields, while
        // the tab is INVITATIONS and the profile type is the phone-book one.
        val logicalSource = TAB.INVITATIONS
        val physicalSource = ProfileTypeConstants.inbox_phone_book
        val currentScreen = "inbox-contacts"

        return EventJourney(
            journeyName = currentScreen,
            referrerScreen = currentScreen,
            sourceProfileType = "mobile_profile",
            sourceName = currentScreen,
            eventFired = currentScreen,
            categoryName = "app_others",
            profileType = physicalSource,
            tabName = logicalSource,
        )
    }
}
