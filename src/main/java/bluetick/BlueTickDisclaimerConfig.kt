package bluetick

import android.util.Log
import androidx.fragment.app.Fragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

/**
 * Tracks the blue tick (ID verification) flow: each event with the entry point the member came
 * from. [TrackingCallback] lets the flow's own screens record that they were shown or tapped.
 */
interface BlueTickDisclaimerConfig {

    fun trackEvent(entryPoint: BlueTickEntryPoint, eventName: String, sessionId: String)

    fun track(entryPoint: BlueTickEntryPoint, eventName: String, sessionId: String) =
        trackEvent(entryPoint, eventName, sessionId)

    interface TrackingCallback {
        /** Records an event of the given blue tick screen; analytics has no backend here, so it is logged. */
        fun trackEvent(fragment: Fragment, eventName: String, screenName: String) {
            Log.d("BlueTickTracking", "$screenName: $eventName (${fragment.javaClass.simpleName})")
        }
    }

    interface IBlueTickAnalytics : TrackingCallback
}

/** The name some screens give the same tracker. */
typealias BlueTickVerificationFlowTracker = BlueTickDisclaimerConfig
