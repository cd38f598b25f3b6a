package pricing

import app.payments.pricing.StrikedAmountDetail
import com.zalvara.payments.data.api.model.AmountDetail

/**
 * What the order summary shows: nothing yet (Idle), then the cart's rows and its total. Each
 * amount is shown without GST where GST is added on top ([Loaded.gstIncluded]).
 */
sealed interface OrderSummaryState {
    object Idle : OrderSummaryState

    data class Loaded(
        val title: String,
        val totalText: String,
        val total: AmountDetail,
        val gstIncluded: Boolean,
        val items: List<Item>,
    ) : OrderSummaryState {

        sealed interface Item {
            /** A product of the cart; one that is always included can't be taken out. */
            data class CartItem(
                val id: String,
                val title: String,
                val price: AmountDetail,
                val actualAmount: StrikedAmountDetail,
                val gstIncluded: Boolean,
                val isChecked: Boolean,
                val isAlwaysIncluded: Boolean,
                val tooltip: String = "",
                val info2: String? = null,
            ) : Item

            /** A line of the summary that is only shown, such as a discount. */
            data class BasicItem(
                val title: String,
                val price: AmountDetail,
                val gstIncluded: Boolean,
                val isDiscounted: Boolean,
            ) : Item

            /** An add-on the member may add to the cart. */
            data class AddonItem(
                val id: String,
                val title: String,
                val price: AmountDetail,
                val gstIncluded: Boolean,
                val isChecked: Boolean,
                val tooltip: String = "",
            ) : Item

            /** Whether a checkable row (a cart item or add-on) is in the cart now, in row order. */
            data class SelectedAddon(val id: String, val isChecked: Boolean) : Item
        }
    }
}
