/*
 * Builds the base session, device, app and connection fields that other trackers extend with
 * event-specific keys before sending.
 */
package payment.tracking

import android.content.Context
import android.os.Build
import device.DeviceConstants
import payment.session.PaymentSessionProvider

class PaymentPayloadGenerator(
    private val context: Context,
    private val paymentPreference: PaymentSessionProvider,
    private val deviceConstants: DeviceConstants,
) {
    /**
     * Each call makes a fresh map. Null values, such as a missing session id, are dropped so their
     * keys are absent, and the map is mutable so callers can add keys.
     */
    fun buildPayload(paymentSource: String): MutableMap<String, Any?> = mapOf(
        "session_id" to paymentPreference.getPaymentSessionId(),
        "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
        "device_os" to "${Build.VERSION.SDK_INT}",
        "app_version" to deviceConstants.appVersion,
        "app_flavor" to deviceConstants.appFlavor,
        "platform" to "android",
        "payment_source" to paymentSource,
        "memberlogin" to paymentPreference.getMemberLogin(),
        "connection_type" to ConnectionTypes.connectionType(context)
    ).filterValues { it != null }.toMutableMap()
}
