/*
 * Sends each analytics payload to Snowplow as a self-describing event under the given schema,
 * using a tracker chosen by the payload's memberlogin value.
 */
package app.tracking2

import app.analytics.callback.PayloadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import tracking.provider.TrackerProvider

class SnowplowEventTracker : PayloadCallback {
    private val tag = "SnowplowTracker"
    override fun onPayload(payload: Map<String, Any?>, schema: String) {
        "$schema $payload"
        val memberLogin = payload["memberlogin"] as String?
        try {
            val tracker =
                TrackerProvider.getTracker(TrackingHelper.getAppilicationContext(), memberLogin)

            // Wraps the whole payload as the JSON data for the schema.
            val ev = SelfDescribing.builder().eventData(SelfDescribingJson(schema, payload)).build()
            tracker.track(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
