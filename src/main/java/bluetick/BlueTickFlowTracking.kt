package bluetick

import androidx.core.os.bundleOf
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

/** Tracks each event of the blue tick flow as a Firebase event, with its entry point and session. */
class BlueTickFlowTracking : BlueTickDisclaimerConfig {
    override fun trackEvent(entryPoint: BlueTickEntryPoint, eventName: String, sessionId: String) =
        FirebaseTracking.trackEvent(eventName, bundleOf("entry_point" to entryPoint.name, "session_id" to sessionId))
}
