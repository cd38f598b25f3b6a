package pricing

import java.text.NumberFormat
import java.util.Locale

/** Prices as the app shows them: the currency symbol before the amount, with digit grouping. */
object PriceFormatter {
    fun formatPrice(price: Int, gbpSymbol: String): String =
        gbpSymbol + NumberFormat.getIntegerInstance(Locale.ENGLISH).format(price)

    /** A price shown struck through; it arrives with its symbol already in front. */
    fun formatStrikeThroughPrice(strikeThroughPrice: String, gbpSymbol: String): String =
        strikeThroughPrice.removePrefix(gbpSymbol).toIntOrNull()?.let { formatPrice(it, gbpSymbol) } ?: strikeThroughPrice
}
