/*
 * Defines the single entry point for reporting a number verification tracking event.
 */
package app.numberverification.tracking

import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent

interface NumberVerificationTracker {
    fun track(event: NumberVerificationTrackingEvent)
}
