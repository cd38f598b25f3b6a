package analytics

import android.os.Bundle
import com.zalvara.android.utils.tracking.FirebaseTracking

/** Events of the auto-renewal settings, with the renewal consent they happened under. */
class ConnectQueue {
    fun track(event: String, consent: String) {
        FirebaseTracking.trackEvent("auto_subscription_$event", Bundle().apply { putString("consent", consent) })
    }
}
