/*
 * Times one interval, from a start event to the next non-start event, and sends it with device and
 * session details. startTimeMillis holds the open start, with 0 meaning none is open.
 */
package payment.tracking

import app.analytics.callback.PayloadCallback
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.payments.tracking.PPEventType
import device.DeviceConstants
import payment.session.PaymentSessionProvider

class Pp2LoadTimeTracker(
    private val tracker: PayloadCallback,
    private val deviceConstants: DeviceConstants,
    private val paymentPreference: PaymentSessionProvider,
    private val context: Context,
) {
    private val schema get() = "iglu:com.zalvara/zalvara_payment_product_tracking/jsonschema/3-0-0"

    private var startTimeMillis: Long = 0L

    private fun sendDuration(deltaInMills: Long) {
        // Unlike PaymentPayloadGenerator, this map keeps null values instead of filtering them
        // out.
        val body = mapOf(
            "session_id" to paymentPreference.getPaymentSessionId(),
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "device_os" to "${Build.VERSION.SDK_INT}",
            "app_version" to deviceConstants.appVersion,
            "memberlogin" to paymentPreference.getMemberLogin(),
            "connection_type" to ConnectionTypes.connectionType(context),
            "duration_ms" to deltaInMills
        )
        tracker.onPayload(body, schema)
    }


    @Suppress("TooGenericExceptionCaught")
    fun trackEvent(eventType: PPEventType) {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // A second start before an end overwrites the first, so only the latest start is
            // timed.
            if (eventType == PPEventType.EventStart) {
                startTimeMillis = currentTimeMillis

            } else {
                // An end with no open start is ignored, and resetting to 0 after sending makes a
                // repeated end do nothing. Example: a start at 5000 ms and an end at 5300 ms send
                // duration_ms 300.
                if (startTimeMillis != 0L) {
                    val delta = currentTimeMillis - startTimeMillis
                    sendDuration(delta)
                    startTimeMillis = 0
                }
            }
        } catch (e: Exception) {
            // Exceptions are recorded to Crashlytics and swallowed, so they do not reach the
            // caller.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
