package bluetick

import app.tracking.EventTracker
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

/** Sends each blue tick flow event, with its entry point and session, to the app's event tracker. */
class BlueTickFlowTracking(private val eventTracker: EventTracker) : BlueTickDisclaimerConfig, BlueTickFlowTracker {
    override fun trackEvent(entryPoint: BlueTickEntryPoint, eventName: String, sessionId: String) =
        eventTracker.track(mapOf("event_type" to "blue_tick_verification", "entry_point" to entryPoint.name, "action" to eventName, "session_id" to sessionId))
    override fun trackFlowEvent(entryPoint: BlueTickEntryPoint, eventName: String, eventValue: String) =
        eventTracker.track(mapOf("event_type" to "blue_tick_verification", "entry_point" to entryPoint.name, "action" to eventName, "value" to eventValue))
}
