/*
 * Each of the three listener calls builds its own request but hands it to load. load runs the
 * request on the main scope and either reports the failure or fills the view. The @Inject fields
 * are filled in init through InjectorHolder, so they are set before any listener method can run.
 */
package com.zalvara.android.feature.payment.pp2_modes

import app.di3.InjectorHolder
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.android.data.payment.PaymentModesPage
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases.DownTimeMessagingMOPUseCase
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import paymentmodes.PaymentModesListener
import paymentmodes.PaymentModesView

/**
 * Gets the old payment page its cart and modes of payment from the payment service and shows
 * them, or tells the page the cart could not be had.
 */
class PaymentPresenter(
    private val preferenceUtil: PreferenceUtil,
    private val view: PaymentModesView,
    private val paymentSource: String,
    private val productCode: String,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking,
    @Suppress("UNUSED_PARAMETER") totalAmountDetail: AmountDetail?,
) : PaymentModesListener {

    @Inject
    lateinit var paymentApiClient: PaymentApiClient

    @Inject
    lateinit var downTimeMessagingUseCase: DownTimeMessagingMOPUseCase

    /**
     * The main dispatcher means every view call inside load runs on the main thread after the
     * request resumes.
     */
    private val scope = MainScope()

    init {
        InjectorHolder.injector.injectPaymentPresenter(this)
    }

    override fun generateCart(extras: Map<String, Any?>, isPtp: Boolean) {
        // With map +, the right-hand keys win. An extras entry "source" is therefore replaced by
        // paymentSource, and "is_ptp" by isPtp.
        val body = extras + mapOf("source" to paymentSource, "is_ptp" to isPtp)
        load { paymentApiClient.generateCart(body, PaymentModesPage::class.java) }
    }

    /**
     * Only cartId goes into the request.
     */
    override fun loadCart(cartId: String, errorCode: String?) {
        load { paymentApiClient.loadCart(cartId, PaymentModesPage::class.java) }
    }

    /** The cart was submitted from the order summary already: its modes are those of the latest cart. */
    override fun fetchPaymentModes(isPtp: Boolean) {
        // The cart id sent is the literal "latest".
        load { paymentApiClient.loadCart(LATEST_CART, PaymentModesPage::class.java) }
    }

    override fun onLightningDealShown() {
        // The flag is stored before the Firebase event is tracked.
        preferenceUtil.setPreference(LIGHTNING_DEAL_SHOWN_KEY, true)
        view.trackOnFireBase("lightning_deal_shown")
    }

    private fun load(request: suspend () -> PaymentModesPage) {
        scope.launch {
            // Any Exception from the request ends the load here: the progress bar hides, the
            // failure is tracked under "cart", and the view gets the message, or "" if it has
            // none.
            val page = try {
                request()
            } catch (e: Exception) {
                view.hideProgressBar()
                improvedPaymentFunnelTracking.trackPageLoadFailed(paymentSource, "cart")
                view.onCartGenerationFailed(e.message.orEmpty())
                return@launch
            }
            // The root is shown before the modes are filled in, so the rows are placed into a
            // visible page.
            view.hideProgressBar()
            view.showRootView()
            view.updateMastroAllowed(page.maestroAllowed)
            view.showPaymentModes(page.modes.toTypedArray(), page.cart, page.gst)
            // Only down times for modes the page offers, and with a non-blank message, reach the
            // view.
            view.showDownTimeModes(downTimeMessagingUseCase.downTimeModes(page.downtime, page.modes))
            // The event suffix is the presenter's productCode, or the cart's code when that is
            // empty. For example, "" with cart code "P1" gives "payment_modes_shown_P1".
            view.trackOnFireBase("payment_modes_shown_${productCode.ifEmpty { page.cart.product_code.orEmpty() }}")
        }
    }

    companion object {
        /** The id under which the payment service gives the member's latest cart. */
        const val LATEST_CART = "latest"
        const val LIGHTNING_DEAL_SHOWN_KEY = "lightning_deal_shown"
    }
}
