package payment.tracking

/** A product the member stopped on in the plans list, with its price before and after the offer. */
data class ProductSelectedEvent(
    val productName: String,
    val oldPrice: String,
    val newPrice: String,
    val currency: String,
    val offerType: String,
)

/** One stop on a product: what it was and when it began (epoch ms). */
class AppModule(val productTrackingData: ProductSelectedEvent, val startTime: Long)

/** The payment source a tracked payment event is sent under. */
enum class PaymentSource(val value: String) {
    PRODUCT_SWIPE("product_swipe"),
}
