/*
 * Builds flat string maps of payment funnel fields for a small set of payment screens.
 * buildPayload chooses the page label and which of the cart and order ids to pass on, and
 * buildBaseParams fills the shared fields from the session provider, device build info and the
 * local IPv4 address. The tracking id is read from the provider once, on first use, and reused for
 * every later payload. Screens with no branch get null, so callers must handle a missing payload.
 */
package com.zalvara.payments.tracking

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.extensions.toYesNo
import java.net.Inet4Address
import java.net.NetworkInterface
import payment.session.PaymentSessionProvider

/**
 * Generator for Payment Tracking Payloads
 */
internal class PayloadGenerator(private val paymentPreference: PaymentSessionProvider) {

    // Cached value
    private val trackingId: String by lazy(LazyThreadSafetyMode.NONE) { paymentPreference.getPaymentTrackingId() }


    /**
     * The `return` inside `let` returns from getClientIP itself, so the first interface holding a
     * non-loopback IPv4 address ends the method with that address. If no interface matches, the
     * mapped list holds only nulls, firstOrNull yields null and the result is "".
     */
    private fun getClientIP(): String {
        var ipAddress = ""
        try {
            // Returns the first non-loopback IPv4 address found on any interface
            ipAddress = NetworkInterface.getNetworkInterfaces()?.toList()
                ?.map { ni ->
                    ni?.inetAddresses?.toList()
                        ?.firstOrNull { address -> !address.isLoopbackAddress && address is Inet4Address }
                        ?.let { address ->
                            return address.hostAddress
                        }
                }
                ?.firstOrNull() ?: ""
        } catch (ex: Exception) {
            // On failure the exception is reported and the method still returns "", so a payload
            // is built without an address.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return ipAddress
    }

    /**
     * The interfaces are scanned again on every call, so each payload carries the address current
     * at build time.
     */
    private fun buildBaseParams(
        tid: String,
        cart: String,
        order: String,
        source: String,
        currency: String,
        pageName: String
    ): Map<String, String> {
        // mem_renew depends only on whether the flow id equals the exact string "true"; any other
        // value, such as "True", counts as false.
        return mapOf(
            "tracking_id" to tid,
            "member_login" to paymentPreference.getMemberLogin(),
            "platform" to "native-android",
            "source" to source,
            "ip" to getClientIP(),
            "cart_id" to cart,
            "order_id" to order,
            "device_info" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "pricecurrency" to currency,
            "mem_renew" to ("true" == paymentPreference.getPaymentFlowId()).toYesNo(),
            "pagename" to pageName
        )
    }

    /**
     * Generate payload for the given screen, or null if the screen is not tracked
     */
    fun buildPayload(
        ppScreenName: PaymentScreen,
        paymentSource: String,
        priceCurrency: String,
        cartId: String = "",
        orderId: String = ""
    ): Map<String, String>? {
        // The ids sent depend on the screen. PP1 sends neither, PP2 and PTP send the cart id, and
        // ThankYou sends both. Other screens, including PP1Page and PTPPage, fall to `else` and
        // get null.
        return when (ppScreenName) {
            PaymentScreen.PP1PageSoa -> buildBaseParams(
                trackingId, "", "", paymentSource, priceCurrency,
                "PP1"
            )

            PaymentScreen.PP2Page -> buildBaseParams(
                trackingId, cartId, "", paymentSource, priceCurrency,
                "PP2"
            )

            PaymentScreen.PTPPageSoa -> buildBaseParams(
                trackingId, cartId, "", paymentSource, priceCurrency,
                "PTP"
            )

            PaymentScreen.ThankYouPage -> buildBaseParams(
                trackingId, cartId, orderId, paymentSource, priceCurrency,
                "ThankYou"
            )

            else -> null
        }
    }
}
