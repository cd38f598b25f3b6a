/*
 * Holds preformatted struck-through price strings and picks one based on GST. A companion helper
 * prefixes amounts with a normalized currency symbol.
 */
package app.payments.pricing

import app.currency.CurrencyUtils

data class StrikedAmountDetail(
    val formattedAmount: String? = null,
    val formattedAmountWithoutGst: String? = null,
    val formattedGstAmount: String? = null
) {
    fun pickAmount(isGstApplicable: Boolean): String? {
        // When GST applies, the GST-exclusive string is returned; either choice may be null.
        return if (isGstApplicable) formattedAmountWithoutGst else formattedAmount
    }

    /** The struck-through amount as the order summary shows it. */
    fun formattedAmount(isGstApplicable: Boolean): String? = pickAmount(isGstApplicable)

    companion object {
        fun formatAmount(amount: String?, currency: String): String {
            // Null or empty input yields "" rather than a bare currency symbol, e.g.
            // formatAmount(null, currency) returns "".
            if (amount.isNullOrEmpty()) return ""
            val currencySymbol = CurrencyUtils.normalizeCurrency(currency)
            return currencySymbol + amount
        }
    }
}
