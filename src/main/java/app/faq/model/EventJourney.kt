/*
 * Defines the closed set of events in a cart and checkout journey as a sealed interface. Each
 * variant is either a data class that carries a payload or a singleton object with no data.
 * Because the hierarchy is sealed, a when over EventJourney can be exhaustive without an else
 * branch.
 */
package app.faq.model

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed interface EventJourney {

    /**
     * blueTickEntryPoint is the only nullable field in this event, so a cart summary can be opened
     * without an entry point.
     */
    data class OpenCartSummary(
        val selectedProduct: ProductItem,
        val addonsProducts: AddonsProducts,
        val paymentSource: String,
        val themeColor: String,
        val refundTooltipText: String,
        val blueTickEntryPoint: BlueTickEntryPoint?
    ): EventJourney

    data class SubmitCart(val orderSummaryDetails: OrderSummaryDetails): EventJourney

    data class SubmitCartForPTP(val orderSummaryDetails: OrderSummaryDetails): EventJourney

    data class PTPOrderCancelled(
        val isSuccess: Boolean
    ): EventJourney

    data class SubmitCartFailed(val message: String): EventJourney

    /**
     * Singleton objects hold no state, so every BackPressed reference is the same instance and
     * equality reduces to identity.
     */
    object BackPressed: EventJourney

    object RetryCart: EventJourney

    object DismissBottomSheet: EventJourney

    object ContinueShopping: EventJourney

    data class RequestConsultation(
        val isSuccess: Boolean,
        val productType: String
    ): EventJourney

    data class ShowConsumptionBottomSheet(
        val productCode: String,
        val paymentSource: String,
        val unformattedCurrency: String,
        val isCartCreated: Boolean
    ): EventJourney
}
