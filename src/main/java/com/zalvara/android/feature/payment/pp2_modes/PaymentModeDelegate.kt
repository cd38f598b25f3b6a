/*
 * addLayout must run first: it inflates the page and binds the lateinit views that every other
 * method writes to. setPaymentModes then stores the cart, modes and gateway, and rebuilds one
 * clickable row per mode, keyed by lowercased mode. setDownTimeModes later finds rows through
 * those keys. The activity sets lightningDealApplied and cardSupportsMandate, which
 * refreshTotalAmount and payByCard read. The gateway's card result arrives in onSuccess or
 * onError, which track the funnel and then open the thank-you page or show the error text.
 */
package com.zalvara.android.feature.payment.pp2_modes

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayResponseCallback
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayDelegate
import com.zalvara.android.feature.payment.pp2_modes.net_banking.NetBankingDelegate
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegate
import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiDelegate
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import org.json.JSONObject

/**
 * The body of the old payment page: the amount to pay and one row per mode of payment the cart
 * offers. Tapping a row starts that mode's payment through its delegate (UPI, net banking, Paytm,
 * LazyPay, EMI), or, for cards, through the Juspay gateway, whose result comes back here.
 */
class PaymentModeDelegate(
    private val activity: PaymentModesActivity,
    private val paymentSource: String,
    private val layerColor: String?,
    private val refundTooltip: String?,
    private val isBoosterSelected: Boolean,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking,
) : JusPayResponseCallback {

    /**
     * Holds the UPI delegate from the latest setPaymentModes call that offered UPI, and stays null
     * until then.
     */
    @JvmField
    var upiDelegate: UpiDelegate? = null

    /**
     * Set in the same way as upiDelegate, from the latest setPaymentModes call that offered net
     * banking.
     */
    @JvmField
    var netBankingDelegate: NetBankingDelegate? = null

    /**
     * Reading any of these views before addLayout throws UninitializedPropertyAccessException.
     */
    private lateinit var root: View
    private lateinit var totalAmountText: TextView
    private lateinit var errorText: TextView
    private lateinit var otpTimerText: TextView
    private lateinit var modesList: LinearLayout

    /**
     * Keyed by lowercased mode. If two modes share a key, the later row replaces the earlier one
     * here.
     */
    private val modeRows = mutableMapOf<String, TextView>()
    private var cartDetails: CartDetails? = null
    private var modes: List<ModeOfPayment> = emptyList()
    private var gateway: JuspayGateway? = null
    /**
     * While this is true, totals posted through refreshTotalAmount are ignored, so the deal's
     * amount stays on screen.
     */
    private var lightningDealApplied = false
    /**
     * Sent as "mandate" with every card order placed by payByCard.
     */
    private var cardSupportsMandate = false

    fun addLayout(container: LinearLayout) {
        root = LayoutInflater.from(activity).inflate(R.layout.payment_modes, container, false)
        totalAmountText = root.findViewById(R.id.tv_payment_total)
        errorText = root.findViewById(R.id.tv_payment_error)
        otpTimerText = root.findViewById(R.id.tv_otp_timer)
        modesList = root.findViewById(R.id.ll_payment_modes)
        root.findViewById<TextView>(R.id.tv_refund_tooltip).apply {
            text = refundTooltip
            visibility = if (refundTooltip.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        // Color.parseColor throws on a string it cannot parse, e.g. "blue-ish". runCatching then
        // leaves the layout's own color, while "#FF0000" turns the total red.
        runCatching { if (!layerColor.isNullOrEmpty()) totalAmountText.setTextColor(Color.parseColor(layerColor)) }
        container.addView(root)
    }

    fun setPaymentModes(
        modeOfPayments: Array<ModeOfPayment>,
        cartDetails: CartDetails,
        totalAmount: String,
        gateway: JuspayGateway,
        processorFactory: PaymentProcessorFactory,
    ) {
        this.cartDetails = cartDetails
        this.modes = modeOfPayments.toList()
        this.gateway = gateway
        updateTotalAmount(totalAmount)
        // Clearing the old views and keys first stops a repeated call from doubling the rows or
        // keeping keys of modes no longer offered.
        modesList.removeAllViews()
        modeRows.clear()
        modeOfPayments.forEach { mode ->
            val processor = processorFactory.create(cartDetails, mode)
            // Matching is case-insensitive, so "UPI" uses the UPI delegate. Any mode not listed,
            // "card" included, falls to payByCard.
            val start: () -> Unit = when (mode.mode.lowercase()) {
                // The bound ::start keeps this delegate instance, so each tap on the row restarts
                // the same delegate.
                MODE_UPI -> UpiDelegate(activity, processor, mode).also { upiDelegate = it }::start
                MODE_NET_BANKING -> NetBankingDelegate(activity, processor, mode, gateway).also { netBankingDelegate = it }::start
                MODE_PAYTM -> NewPaytmDelegate(activity, processor, mode)::start
                MODE_LAZYPAY -> LazyPayDelegate(activity, cartDetails, mode)::start
                MODE_EMI -> NewEmiDelegate(activity, cartDetails, mode)::start
                else -> { { payByCard(processor) } }
            }
            val row = LayoutInflater.from(activity).inflate(R.layout.item_payment_mode, modesList, false) as TextView
            // A subtitle, if not blank, goes on a second line under the title.
            row.text = if (mode.subtitle.isNullOrBlank()) mode.title else "${mode.title}\n${mode.subtitle}"
            row.setOnClickListener {
                // Any error from an earlier attempt is hidden before a new one starts.
                errorText.visibility = View.GONE
                start()
            }
            modesList.addView(row)
            modeRows[mode.mode.lowercase()] = row
        }
    }

    /** Cards are paid on the Juspay gateway; its answer comes back through onSuccess/onError. */
    private fun payByCard(processor: PaymentProcessor) {
        // The dialog stays up until the order answer arrives, whether it succeeded or failed.
        activity.showProgressDialog()
        processor.placeOrder(mapOf("mandate" to cardSupportsMandate, "booster" to isBoosterSelected)) { result ->
            activity.dismissProgressDialog()
            result.onSuccess { response ->
                PaymentModesActivity.juspayRequestedBy = PaymentContants.JuspayRequestedBy.Card
                // The payload tells the gateway the mode is "card" and gives the page's source.
                // The result comes back through onSuccess or onError.
                gateway?.startPayment(response, JSONObject().put("mode", MODE_CARD).put("source", paymentSource))
            }.onFailure { onPaymentError(it.message.orEmpty()) }
        }
    }

    /**
     * The amount string is put into the page's total-amount text as given.
     */
    fun updateTotalAmount(totalAmount: String) {
        totalAmountText.text = activity.getString(R.string.payment_total_amount, totalAmount)
    }

    /** The amount posted on the event bus; [extra] and [fromAddon] are not shown on this page. */
    @Suppress("UNUSED_PARAMETER")
    fun refreshTotalAmount(totalAmount: String?, extra: String?, fromAddon: Boolean) {
        // The lightning deal's discounted amount stays until the page closes.
        if (!totalAmount.isNullOrEmpty() && !lightningDealApplied) updateTotalAmount(totalAmount)
    }

    /**
     * Once true, later totals from refreshTotalAmount are skipped.
     */
    fun setLightningDealApplied(applied: Boolean) {
        lightningDealApplied = applied
    }

    fun setCardSupportsMandate(supportsMandate: Boolean) {
        cardSupportsMandate = supportsMandate
    }

    /**
     * Only down-time entries whose mode matches a row are shown. The match ignores case, so "UPI"
     * marks the "upi" row, and unmatched entries are ignored. The message goes on a new line and
     * the row turns to the down color.
     */
    fun setDownTimeModes(downTimeModes: List<DownTimeMOP>) {
        downTimeModes.forEach { down ->
            modeRows[down.mode.lowercase()]?.let { row ->
                row.text = "${row.text}\n${down.message}"
                row.setTextColor(activity.getColor(R.color.payment_mode_down))
            }
        }
    }

    fun updateOtpTimer(remainingTime: Long) {
        // Zero or a negative time hides the timer, but its text is still set.
        otpTimerText.visibility = if (remainingTime > 0) View.VISIBLE else View.GONE
        otpTimerText.text = activity.getString(R.string.payment_otp_timer, remainingTime)
    }

    /** Back from a mode's own screen (EMI plans) with the methods collapsed: the list is shown from its top. */
    fun collapsePaymentMethods() {
        errorText.visibility = View.GONE
        // The page scrolls to the modes list so it is shown from its top.
        activity.scrollVerticallyToPosition(modesList)
    }

    fun onPaymentError(message: String) {
        // An empty message falls back to the generic "payment failed, try again" text.
        errorText.text = message.ifEmpty { activity.getString(R.string.payment_failed_try_again) }
        errorText.visibility = View.VISIBLE
    }

    override fun onSuccess(response: String) {
        // A response that is not JSON gives an empty order id, so tracking and the thank-you page
        // still run.
        val orderId = runCatching { JSONObject(response).optString("order_id") }.getOrDefault("")
        improvedPaymentFunnelTracking.trackSuccess(paymentSource, cartDetails?.product_code, cartDetails?.id, orderId)
        activity.showThankYouPage(orderId)
    }

    override fun onError(response: String) {
        // Unparseable input becomes an empty object. A missing "errorMessage" then reads as "",
        // which shows the generic failure text.
        val answer = runCatching { JSONObject(response) }.getOrDefault(JSONObject())
        // Failure is tracked with the id of the offered card mode, ignoring case, or null if the
        // cart has no card mode.
        val mode = modes.firstOrNull { it.mode.equals(MODE_CARD, true) }
        improvedPaymentFunnelTracking.trackFailure(paymentSource, cartDetails?.product_code, cartDetails?.id, mode?.id)
        onPaymentError(answer.optString("errorMessage"))
    }

    /**
     * Compared against lowercased mode names, so they must stay lowercase.
     */
    companion object {
        const val MODE_UPI = "upi"
        const val MODE_CARD = "card"
        const val MODE_NET_BANKING = "netbanking"
        const val MODE_PAYTM = "paytm"
        const val MODE_LAZYPAY = "lazypay"
        const val MODE_EMI = "emi"
    }
}
