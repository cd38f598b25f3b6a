/*
 * Turns a phone-verify prompt event into a tracker payload that holds the event's name and the
 * journey id.
 */
package malepatracking

import app.tracking.EventTracker
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import javax.inject.Inject

/** Tracks the phone-verification prompts shown to male PA members. */
class MalePaTracker @Inject constructor(private val tracker: EventTracker) {

    fun track(malePaPhoneVerifyPhoneCtaEvent: MalePaPhoneVerifyPhoneCtaEvent, journeyId: String) {
        // Both keys are fixed strings, and the event goes in by its name only.
        tracker.track(mapOf("event_name" to malePaPhoneVerifyPhoneCtaEvent.name, "journey_id" to journeyId))
    }
}
