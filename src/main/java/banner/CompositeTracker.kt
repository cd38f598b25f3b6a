package banner

import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

/**
 * Builds the event journey of a screen: the first provider that handles the screen, profile type
 * and tab extends the journey the member came with; when none does, that journey is kept.
 * The providers are tried in list order, so the catch-all rule goes last.
 */
class CompositeTracker(private val providers: List<JourneyProvider>) {

    fun create(
        existingEventJourney: EventJourney,
        profileType: ProfileTypeConstants?,
        screenID: SCREEN,
        tabID: TAB?,
        extras: Map<String, Any?>?,
    ): EventJourney {
        val metaData = JourneyMetaData(profileType, screenID, tabID, extras.orEmpty())
        return providers.firstOrNull { it.canHandle(metaData) }?.create(existingEventJourney, metaData)
            ?: existingEventJourney
    }

    fun buildEventJourney(
        existingEventJourney: EventJourney,
        profileType: ProfileTypeConstants?,
        screenID: SCREEN,
        tabID: TAB?,
        extras: Map<String, Any?>?,
    ): EventJourney = create(existingEventJourney, profileType, screenID, tabID, extras)

    fun createEventJourney(
        existingEventJourney: EventJourney,
        profileType: ProfileTypeConstants?,
        screenID: SCREEN,
        tabID: TAB?,
        extras: Map<String, Any?>?,
    ): EventJourney = create(existingEventJourney, profileType, screenID, tabID, extras)

    fun createJourney(
        existingEventJourney: EventJourney,
        profileType: ProfileTypeConstants?,
        screenID: SCREEN,
        tabID: TAB?,
        extras: Map<String, Any?>?,
    ): EventJourney = create(existingEventJourney, profileType, screenID, tabID, extras)
}

/** One rule of [CompositeTracker]: which screens it handles and the journey it makes for them. */
interface JourneyProvider {
    fun canHandle(metaData: JourneyMetaData): Boolean
    fun create(existingEventJourney: EventJourney, metaData: JourneyMetaData): EventJourney
}

/** The screen a journey is being built for. */
data class JourneyMetaData(
    val profileType: ProfileTypeConstants?,
    val screen: SCREEN,
    val tab: TAB?,
    val extras: Map<String, Any?> = emptyMap(),
)
