/*
 * Catch-all JourneyProvider: canHandle accepts any metadata, and create keeps the existing
 * journey, replacing only its profileType and tabName with values from metaData.
 */
package banner

import app.tracking2.EventJourney

class DefaultJourneyRule : JourneyProvider {

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return true
    }

    override fun create(
        existingEventJourney: EventJourney,
        metaData: JourneyMetaData
    ): EventJourney {
        return existingEventJourney.copy(
            profileType = metaData.profileType,
            tabName = metaData.tab
        )
    }
}
