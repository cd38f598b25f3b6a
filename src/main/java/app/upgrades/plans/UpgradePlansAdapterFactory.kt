/*
 * A factory interface for UpgradePlansAdapter. It takes no trackers, so an implementation must
 * supply both trackers itself.
 */
package app.upgrades.plans

import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import app.offer.OfferCountdownTimer as OfferCountDownTimer
import contract.ProductDetailsContract

interface UpgradePlansAdapterFactory {

    /**
     * productSelected maps to onPlanSelected. The lambda's parameter names differ from the
     * adapter's but have no effect, because only the types must match.
     */
    fun create(
        upgradePlansPagerInterface: ProductDetailsContract,
        paymentSource: String,
        themeColor: Int,
        offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit,
        productSelected: (ProductItem) -> Unit,
        onTooltipClicked: (ProductBenefits) -> Unit,
        requestConsultation: (productName: String, telecaller_number: String) -> Unit
    ): UpgradePlansAdapter
}
