package cart

/** A row of an order's summary: what it is and its amount; a discount row may show on a tinted band. */
data class OrderSummaryRow(
    val description: String,
    val value: String,
    val isDiscount: Boolean = false,
    val showDiscountBackground: Boolean = false,
)
