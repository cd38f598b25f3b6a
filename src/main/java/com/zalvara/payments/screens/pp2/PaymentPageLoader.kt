/*
 * Turns the payment service's JSON for an order into PP2PageData in one pass. It fetches the page,
 * reads the cart, builds a map from mode to downtime, maps each mode entry to its typed
 * ModeOfPayment and reads the optional GST texts. The cart and the downtime map come first because
 * every mode object carries the cart and looks up its warning by its mode string. Field reads go
 * through text, so a missing or JSON-null field of an object that is present reads as an empty
 * string.
 */
package com.zalvara.payments.screens.pp2

import com.google.gson.JsonObject
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.DownTimeDetails
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.GstSummaryTexts
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

/**
 * The payment page of an order, from the payment service: its cart (made now when the order has
 * none yet) with the modes of payment it can be paid with, a mode that is down carrying its
 * warning. Modes this page has no section for are left out.
 */
class PaymentPageLoader(private val client: PaymentApiClient) {

    /**
     * An empty cartId means no cart exists yet, so one is generated from the product code and
     * source; otherwise the existing cart is loaded by id. Both results are read the same way
     * below.
     */
    suspend fun load(order: OrderSummaryDetails): PP2PageData {
        val page = if (order.cartId.isEmpty()) {
            client.generateCart(mapOf("product_code" to order.productCode, "source" to order.source), JsonObject::class.java)
        } else {
            client.loadCart(order.cartId, JsonObject::class.java)
        }
        val json = page.getAsJsonObject("cart")
        // The price is parsed as a double and truncated to Int, so "499.99" becomes 499, and an
        // empty or non-numeric price becomes 0.
        val cart = CartDetails(
            id = json.text("id"),
            productCode = json.text("product_code"),
            currency = json.text("currency"),
            country = json.text("country"),
            amount = json.text("price").toDoubleOrNull()?.toInt() ?: 0,
        )
        // Downtime is keyed by mode string, and a duplicate mode keeps the last entry's message. A
        // missing array gives an empty map, so no mode gets a warning.
        val downtime = page.getAsJsonArray("downtime")?.map { it.asJsonObject }.orEmpty()
            .associate { it.text("mode") to DownTimeDetails(it.text("message")) }
        // Modes that mode() maps to null are dropped; a missing modes array gives an empty list.
        val modes = page.getAsJsonArray("modes")?.mapNotNull { mode(it.asJsonObject, cart, downtime) }.orEmpty()
        val gst = page.getAsJsonObject("gst")
        // GST texts exist only when gst_applied is literally true. Blank texts fall back to "GST"
        // and "To pay". A null result is what makes Loaded.showGstSummary false.
        val gstTexts = if (gst?.get("gst_applied")?.asBoolean == true) {
            GstSummaryTexts(gst.text("gst_text").ifEmpty { "GST" }, gst.text("pay_text").ifEmpty { "To pay" })
        } else {
            null
        }
        // A missing customer_ip becomes an empty footer value.
        return PP2PageData(page.text("customer_ip"), cart, modes, gstTexts)
    }

    /**
     * Picks the payment type by the entry's mode string and attaches the downtime recorded for
     * that same string. The entry's title is set after construction.
     */
    private fun mode(json: JsonObject, cart: CartDetails, downtime: Map<String, DownTimeDetails>): ModeOfPayment? {
        val id = json.text("id")
        val kind = json.text("mode")
        val down = downtime[kind]
        return when (kind) {
            "upi" -> UPIPayment(id, Category.UPI, cart, down, autoRenewalDetails = json.getAsJsonObject("auto_subscription")?.let {
                // auto_subscription is optional. A type of "mandatory" gives MANDATORY and any
                // other value gives NONE. default_checked counts only when it is true.
                AutoRenewalDetails(
                    it.text("text"),
                    if (it.text("type") == "mandatory") AutoRenewalDetails.AutoRenewalType.MANDATORY else AutoRenewalDetails.AutoRenewalType.NONE,
                    it.get("default_checked")?.asBoolean == true,
                )
            })
            "card" -> CardPayment(id, Category.CREDIT_CARD, cart, down)
            "netbanking" -> NetBankingPayment(id, Category.NET_BANKING, cart, GATEWAY, down,
                json.getAsJsonArray("banks")?.map { it.asString }.orEmpty())
            "paytm" -> PaytmPayment(id, Category.WALLET, cart, downTimeDetails = down)
            "paypal" -> PayPalPayment(id, Category.PAYPAL, cart, down)
            "emi" -> EMIPayment(id, Category.EMI, cart, down)
            else -> null
        }?.apply { title = json.text("title") }
    }

    private fun JsonObject.text(key: String): String =
        get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private companion object {
        /** The gateway that takes this page's net-banking payments (Juspay). */
        const val GATEWAY = "juspay"
    }
}
