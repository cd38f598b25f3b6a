package premium

import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

/**
 * One-off events of the Premium tab's add-on purchase: the total before and after an add-on is
 * chosen, the order ready to pay, or why it can't go on (an error, the payment to finish on the
 * website, or a consumption plan to use instead).
 */
sealed class EventListingUiState {
    data class EmptyState(private val amount: AmountDetail) : EventListingUiState() {
        fun totalAmount(): AmountDetail = amount
    }

    data class AmountUpdated(private val amount: AmountDetail, private val loading: Boolean) : EventListingUiState() {
        fun data(): AmountDetail = amount
        fun showLoading(): Boolean = loading
    }

    data class LoadedState(private val orderSummaryDetails: OrderSummaryDetails) : EventListingUiState() {
        fun paymentData(): OrderSummaryDetails = orderSummaryDetails
    }

    data class ShowError(private val message: String) : EventListingUiState() {
        fun errorMessage(): String = message
    }

    object ShowRedirect : EventListingUiState()

    data class ShowConsumption(
        private val name: String,
        private val code: String,
        private val price: String,
        private val cartCreated: Boolean,
    ) : EventListingUiState() {
        fun displayName(): String = name
        fun uniqueCode(): String = code
        fun rate(): String = price
        fun isCartCreated(): Boolean = cartCreated
    }
}
