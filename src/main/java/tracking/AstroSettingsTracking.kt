/*
 * Sends each event as its name in lower case, so an event named OPENED becomes "opened", under the
 * screen name astro_settings.
 */
package tracking

import app.tracking.EventTracker
import com.zalvara.android.feature.astro_settings_v2.tracking.AstroSettingsEvents

/** Sends the astro settings screen's events. */
class AstroSettingsTracking(private val eventTracker: EventTracker) {
    fun track(event: AstroSettingsEvents) {
        eventTracker.track(mapOf("event_type" to event.name.lowercase(), "screen_name" to "astro_settings"))
    }
}
