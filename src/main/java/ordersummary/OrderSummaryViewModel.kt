/*
 * Holds the order summary as one StateFlow whose whole Loaded state is rebuilt by summary() from
 * the chosen plan, the add-ons on offer and two pieces of mutable state: the chosen add-on codes
 * and whether the plan is in the cart. Each select or deselect call changes that state and
 * publishes a fresh summary at once. Proceeding reports through a separate channel of
 * PaymentState. It first checks the consumption flow, then sends Idle, then makes the cart call
 * off the main thread, then sends SubmitCart or SubmitCartError. total() is recomputed for both
 * the summary and the payment details, so the two always show the same sum.
 */
package ordersummary

import app.payments.pricing.PaymentState
import app.payments.pricing.StrikedAmountDetail
import com.google.gson.JsonObject
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import core.dispatchers.CoroutineDispatchers
import payment.session.PaymentSessionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import pricing.OrderSummaryState
import pricing.OrderSummaryState.Loaded.Item

/**
 * The order summary of a plan chosen on the products page: the plan, the add-ons the member may
 * add to it, and the total. Proceeding makes the cart with the payment service and hands the
 * order on to the payment page.
 */
class OrderSummaryViewModel(
    private val selectedProduct: ProductItem,
    addonsProducts: AddonsProducts,
    private val paymentSource: String,
    private val refundTooltipText: String,
    private val blueTickEntryPoint: BlueTickEntryPoint?,
    private val paymentApiClient: PaymentApiClient,
    private val paymentSession: PaymentSessionProvider,
    private val dispatchers: CoroutineDispatchers,
) {
    /** Builds the summary's view model for a chosen plan. */
    fun interface Factory {
        fun create(
            selectedProduct: ProductItem,
            addonsProducts: AddonsProducts,
            paymentSource: String,
            refundTooltipText: String,
            blueTickEntryPoint: BlueTickEntryPoint?,
        ): OrderSummaryViewModel
    }

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others, and the main dispatcher
     * means states and the channel are written from the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    /** The add-ons on offer: those the member has running already are not sold again. */
    private val addons: List<AddonData> = addonsProducts.addonProducts.orEmpty().values.filterNot { it.isActiveAddon }
    /**
     * The linked set drops duplicate selections and keeps them in the order they were chosen.
     */
    private val chosenAddons = linkedSetOf<String>()
    /**
     * The plan starts in the cart; only deselectCartItem with the plan's own code takes it out.
     */
    private var planInCart = true

    private val states = MutableStateFlow<OrderSummaryState>(OrderSummaryState.Idle)
    /**
     * Because the channel is unlimited, trySend never fails for lack of room, and receiveAsFlow
     * hands each state to just one collector.
     */
    private val payments = Channel<PaymentState>(Channel.UNLIMITED)

    fun orderSummaryStates(): StateFlow<OrderSummaryState> = states

    /** Each step of proceeding, delivered once. */
    fun paymentStates(): Flow<PaymentState> = payments.receiveAsFlow()

    /** Starts from Idle; the rows follow once the summary's collector is listening. */
    fun loadOrderSummary() {
        states.value = OrderSummaryState.Idle
        scope.launch { states.value = summary() }
    }

    /**
     * An id other than the plan's code leaves the cart as it is but still republishes the summary.
     */
    fun selectCartItem(id: String) = updatePlan(id, true)

    fun deselectCartItem(id: String) = updatePlan(id, false)

    fun selectAddon(id: String) {
        chosenAddons += id
        // The summary is rebuilt on the calling thread, so the new state is in place before this
        // returns.
        states.value = summary()
    }

    fun deselectAddon(id: String) {
        chosenAddons -= id
        states.value = summary()
    }

    /** Payment states are delivered once each, so nothing is left to clear. */
    fun onPaymentStateHandled() = Unit

    /**
     * Makes the cart of the plan and the chosen add-ons, then hands the order to the payment page;
     * a member in the consumption flow at the order summary (or sent to the website) is told so instead.
     */
    fun onProceedClicked(themeColor: String) {
        // The consumption-flow checks come before anything is sent or any cart is made, and each
        // of them returns early.
        when (paymentSession.getConsumptionPaymentPageName()) {
            ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY -> {
                payments.trySend(PaymentState.ShowConsumptionBottomSheet(false, paymentSource, selectedProduct.currency, selectedProduct.productCode))
                return
            }
            ConsumptionPaymentFlowUseCase.ConsumptionPageName.REDIRECT -> {
                payments.trySend(PaymentState.ShowRedirectionBottomSheet(false))
                return
            }
            else -> Unit
        }
        payments.trySend(PaymentState.Idle)
        scope.launch {
            val body = mapOf(
                "product_code" to selectedProduct.productCode.takeIf { planInCart },
                "addons" to chosenAddons.toList(),
                "source" to paymentSource,
            )
            val answer = runCatching {
                // The call runs on the io dispatcher, and any exception it throws becomes a
                // failure whose message, or CART_FAILED when it has none, goes to SubmitCartError.
                withContext(dispatchers.io) { paymentApiClient.generateCart(body, JsonObject::class.java) }
            }
            payments.trySend(
                answer.fold(
                    { page -> PaymentState.SubmitCart(orderSummaryDetails(page.getAsJsonObject("cart").get("id").asString, themeColor)) },
                    { PaymentState.SubmitCartError(it.message ?: CART_FAILED) },
                )
            )
        }
    }

    private fun updatePlan(id: String, inCart: Boolean) {
        if (id == selectedProduct.productCode) planInCart = inCart
        states.value = summary()
    }

    /**
     * Chosen codes that are not on offer, such as add-ons already running, are dropped, and the
     * result follows the order of the offer list.
     */
    private fun chosenAddonData(): List<AddonData> = addons.filter { it.code in chosenAddons }

    private fun total(): AmountDetail {
        val amounts = (if (planInCart) listOf(selectedProduct.salePriceAmountDetail) else emptyList()) +
            chosenAddonData().map { it.price }
        // Amounts that do not parse count as zero; for example "499.00" plus "99" gives 598.00,
        // which stripTrailingZeros and toPlainString turn into "598".
        val sum = amounts.sumOf { it.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO }.stripTrailingZeros().toPlainString()
        // No GST is split out, so both formatted amounts are the plan's currency symbol followed
        // by the sum.
        return AmountDetail(amount = sum.toString(), formattedAmount = symbol() + sum, formattedAmountWithoutGst = symbol() + sum)
    }

    /**
     * The leading non-digit characters of the plan's formatted sale price, so "₹499" gives "₹".
     */
    private fun symbol(): String = selectedProduct.salePriceAmountDetail.formattedAmount.takeWhile { !it.isDigit() }

    private fun summary(): OrderSummaryState.Loaded {
        val gst = selectedProduct.isGstApplied
        val plan = selectedProduct.priceAmountDetail
        val plansRow = Item.CartItem(
            id = selectedProduct.productCode,
            title = selectedProduct.name,
            price = selectedProduct.salePriceAmountDetail,
            actualAmount = if (selectedProduct.allowDiscount) {
                // The struck-out price comes from the list price and is shown only when the plan
                // allows a discount.
                StrikedAmountDetail(plan.formattedAmount, plan.formattedAmountWithoutGst, plan.formattedGstAmount)
            } else {
                StrikedAmountDetail()
            },
            gstIncluded = gst,
            isChecked = planInCart,
            isAlwaysIncluded = true,
            info2 = selectedProduct.productSubText.ifEmpty { null },
        )
        val addonRows = addons.map {
            Item.AddonItem(it.code, it.name, it.price, gst, it.code in chosenAddons, it.description)
        }
        val discount = if (selectedProduct.allowDiscount && selectedProduct.discountText.isNotEmpty()) {
            // The discount row appears only when a discount is allowed and there is text for it,
            // and it shows the sale price.
            listOf(Item.BasicItem(selectedProduct.discountText, selectedProduct.salePriceAmountDetail, gst, isDiscounted = true))
        } else {
            emptyList()
        }
        // One selection entry per row, the plan first, carrying its checked state.
        val selection = listOf(Item.SelectedAddon(plansRow.id, planInCart)) +
            addonRows.map { Item.SelectedAddon(it.id, it.isChecked) }
        // The rows go in this order: plan, add-ons, discount, then the selection entries.
        return OrderSummaryState.Loaded(TITLE, TOTAL_TEXT, total(), gst, listOf(plansRow) + addonRows + discount + selection)
    }

    private fun orderSummaryDetails(cartId: String, themeColor: String): OrderSummaryDetails {
        val total = total()
        val addonsBought = chosenAddonData()
        return OrderSummaryDetails(
            source = paymentSource,
            productCode = selectedProduct.productCode,
            planName = selectedProduct.name,
            currency = selectedProduct.currency,
            totalAmount = total.formattedAmount,
            unformattedTotalAmount = total.amount.toDoubleOrNull()?.toInt() ?: 0,
            totalAmountDetail = total,
            priceDetails = total,
            selectedAddons = addonsBought.map { OrderSummaryDetails.SelectedAddons(it.code, it.name, it.price.amount) },
            cartId = cartId,
            isCartSubmitted = true,
            refundTooltip = refundTooltipText,
            layerColor = themeColor,
            blueTickEntryPoint = blueTickEntryPoint,
        )
    }

    private companion object {
        const val TITLE = "Order summary"
        const val TOTAL_TEXT = "Total amount"
        const val CART_FAILED = "Your order could not be made. Please try again."
    }
}
