/*
 * Builds the products page's UpgradePlansAdapter. It pairs the two trackers this factory holds
 * with the page contract, payment source, theme colour and callbacks that each create call
 * supplies.
 */
package app.upgrades.plans

import app.offer.OfferCountdownTimer as OfferCountDownTimer
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import contract.ProductDetailsContract
import payment.tracking.PlanContinueTracker
import payment.tracking.ProductSwipeTracker

/** Makes the products page's list adapter with the page's product swipe and plan continue trackers. */
class UpgradePlansAdapterFactoryImpl(
    private val productTracking: ProductSwipeTracker,
    private val planContinueTracker: PlanContinueTracker,
) : UpgradePlansAdapterFactory {

    /**
     * Each call makes a new adapter. Every adapter gets the same tracker instances, and the
     * callbacks are passed through unchanged in the order the adapter's constructor takes them.
     */
    override fun create(
        upgradePlansPagerInterface: ProductDetailsContract,
        paymentSource: String,
        themeColor: Int,
        offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit,
        productSelected: (ProductItem) -> Unit,
        onTooltipClicked: (ProductBenefits) -> Unit,
        requestConsultation: (productName: String, telecaller_number: String) -> Unit,
    ): UpgradePlansAdapter = UpgradePlansAdapter(
        productTracking, planContinueTracker, upgradePlansPagerInterface, paymentSource, themeColor,
        offerCountDownTimerFactory, productSelected, onTooltipClicked, requestConsultation,
    )
}
