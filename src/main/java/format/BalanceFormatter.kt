package format

import java.text.NumberFormat
import java.util.Currency

/** A wallet balance as the member reads it: the amount in its currency (an unknown code goes before the amount). */
object BalanceFormatter {
    fun format(amount: Double, currency: String): String = runCatching {
        NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }.format(amount)
    }.getOrElse { "$currency $amount".trim() }
}
