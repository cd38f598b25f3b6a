package banner

import app.tracking2.EventJourney
import com.zalvara.android.tracking.metadata.SCREEN

/**
 * A [JourneyProvider] for one banner or listing: the journey it makes names its referrer screen,
 * source, event and banner, for the screen's profile type and tab; the journey name carries on.
 * [eventJourney] is the journey the member came with and [screen] its screen, for rules that
 * depend on them.
 */
abstract class BannerRule : JourneyProvider {

    protected var eventJourney: EventJourney = EventJourney()

    /** The screen of the journey create is making. */
    protected var screen: SCREEN? = null

    abstract fun getReferrerScreen(): String
    abstract fun getSourceName(): String
    abstract fun getEventName(): String
    abstract fun getBannerName(): String

    /** A referrer that replaces this rule's own once, after create saw a journey that asks for it. */
    open fun consumeOverrideTag(): String? = null

    override fun create(existingEventJourney: EventJourney, metaData: JourneyMetaData): EventJourney {
        eventJourney = existingEventJourney
        screen = metaData.screen
        return existingEventJourney.copy(
            referrerScreen = consumeOverrideTag() ?: getReferrerScreen(),
            sourceName = getSourceName(),
            eventFired = getEventName(),
            categoryName = getBannerName(),
            profileType = metaData.profileType ?: existingEventJourney.profileType,
            tabName = metaData.tab ?: existingEventJourney.tabName,
        )
    }
}
