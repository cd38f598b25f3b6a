/*
 * Sends lightning deal events to the analytics payload callback under one fixed schema. Both
 * public methods turn their arguments into named string fields and hand them to send, which adds
 * the member login read from the payment session at send time. track carries an offer id and
 * session id, while trackEvent carries a plan code, user status and product code instead.
 */
package payment.tracking

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider

/**
 * The lightning deal (an extra discount offered when a member leaves the payment page): its being
 * shown, applied or closed, with the deal's cart, discount and add-ons.
 */
class LightningDealsTracking(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider,
) {
    private val schema get() = "iglu:com.zalvara/lightning_deals/jsonschema/1-0-0"

    fun track(
        eventName: String,
        eventType: String,
        offerId: String,
        profileId: String,
        sessionId: String,
        discount: String,
        currency: String,
        country: String,
        addOns: String,
    ) = send(
        "event_name" to eventName, "event_type" to eventType, "offer_id" to offerId, "profile_id" to profileId,
        "session_id" to sessionId, "discount" to discount, "currency" to currency, "country" to country, "addons" to addOns,
    )

    /**
     * The extra discount amount and gateway currency go under the same discount and currency keys
     * that track uses.
     */
    fun trackEvent(
        eventName: String,
        profileId: String,
        planCode: String,
        userStatus: String,
        productCode: String,
        extraDiscountAmount: String,
        pgCurrency: String,
        country: String,
        addOns: String,
    ) = send(
        "event_name" to eventName, "profile_id" to profileId, "plan_code" to planCode, "user_status" to userStatus,
        "product_code" to productCode, "discount" to extraDiscountAmount, "currency" to pgCurrency, "country" to country,
        "addons" to addOns,
    )

    private fun send(vararg values: Pair<String, String>) {
        // The member login goes first in the map, so a passed pair keyed member_login would
        // replace it, since mapOf keeps the last value for a repeated key.
        tracker.onPayload(mapOf("member_login" to paymentPreference.getMemberLogin(), *values), schema)
    }
}
