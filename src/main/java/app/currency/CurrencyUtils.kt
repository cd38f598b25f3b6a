package app.currency

// -------------------------------------------
// PUBLIC: Core number formatting
// -------------------------------------------
fun Int.formatWholeNumber(): String {
    return try {
        // Grouping follows the default locale and the value is rounded to no decimals, e.g. 25000
        // → "25,000".
        String.format("%,.0f", this.toFloat())
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}


// -------------------------------------------
// Rule: Always format money as <currency><number>
// Example: ₹25,000, US $25,000, UK £25,000
// -------------------------------------------
fun Int.formatCurrencyAmount(currency: String): String {
    val symbol = normalizeCurrency(currency)
    val number = formatWholeNumber()
    return "${symbol}${number}"
}


// -------------------------------------------
// PUBLIC: Replace all occurrences of a currency string with clean symbol
// Example: "INR25,000" → "₹25,000"
// -------------------------------------------
fun String.replaceCurrencySymbol(currency: String): String {
    val cleanSymbol = normalizeCurrency(currency)
    return replace(currency, cleanSymbol, ignoreCase = true)
}


// -------------------------------------------
// SAFE color parsing (falls back to #FF5A60)
// -------------------------------------------
fun parseColorSafe(color: String?): Int {
    return try {
        android.graphics.Color.parseColor(color)
    } catch (e: Throwable) {
        android.graphics.Color.parseColor("#FF5A60") // only if invalid
    }
}

/**
 * The three display forms come back unchanged, so normalizing twice gives the same text.
 */
fun normalizeCurrency(currency: String): String {
    return when (currency) {
        "US $", "₹", "UK £" -> currency
        else -> {
            val s = currency.trim().lowercase()
            when {
                // First match wins. The code is swapped in place and the rest is kept, e.g. "INR"
                // → "₹".
                s.contains("inr") -> currency.replace("inr", "₹", ignoreCase = true)
                s.contains("usd") -> currency.replace("usd", "US $", ignoreCase = true)
                s.contains("gbp") -> currency.replace("gbp", "UK £", ignoreCase = true)
                else -> "$currency "
            }
        }
    }
}

/** The helpers above under the name the payment pages call them by. */
object CurrencyUtils {
    fun parseColor(color: String?): Int = parseColorSafe(color)
    fun parseColorSafe(color: String?): Int = app.currency.parseColorSafe(color)
    fun normalizeCurrency(currency: String): String = app.currency.normalizeCurrency(currency)
}
