/*
 * Takes the composite tracker from a fresh app scope and checks which journey name is fired for
 * each profile type and screen pair, one pair for each of four journeys.
 */
package banner

import app.di3.AppScope
import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's journeys (TrackingModule.createTrackerGroup): the first rule in the module's order that handles a screen names its journey. */
@RunWith(RobolectricTestRunner::class)
class JourneyRulesTest {

    private val tracker = AppScope(RuntimeEnvironment.getApplication()).compositeTracker

    /**
     * Creates an event for a new EventJourney, with both trailing arguments null, and keeps only
     * the name it fired, so each assertion compares the journey name alone.
     */
    private fun event(type: ProfileTypeConstants, screen: SCREEN) = tracker.create(EventJourney(), type, screen, null, null).eventFired

    @Test
    fun firstRuleThatHandlesTheScreenNamesTheJourney() {
        // STACKED yields two different journeys here, so the profile type helps pick the rule, not
        // only the screen.
        assertEquals("stack_inbox", event(ProfileTypeConstants.received_inbox, SCREEN.STACKED))
        assertEquals("daily-recommendations", event(ProfileTypeConstants.daily_recommendations, SCREEN.STACKED))
        assertEquals("broader_matches", event(ProfileTypeConstants.broader_viewed, SCREEN.LISTING))
        assertEquals("inbox", event(ProfileTypeConstants.accepted_by_me, SCREEN.INBOX))
    }
}
