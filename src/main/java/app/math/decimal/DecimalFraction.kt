/*
 * Holds a decimal fraction as an integer count of 10^-digits units, and compares and prints it
 * without floating point.
 */
package app.math.decimal

import kotlin.math.abs

/**
 * [fractionalPart]/10^[digits]
 */
internal class DecimalFraction(
    private val fractionalPart: Int,
    private val digits: Int,
) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Both sides move to the larger digit count, so 5 with 1 digit and 50 with 2 digits both
        // become 50 and compare equal.
        val max = maxOf(digits, other.digits)
        return rescale(max).compareTo(other.rescale(max))
    }

    /**
     * The digit difference must lie between 0 and 9 to index the powers table. For example, 1234
     * at 3 digits rescaled to 1 digit gives 12.
     */
    fun rescale(newDigits: Int): Int {
        return when {
            newDigits == digits -> fractionalPart
            newDigits > digits ->
                // as long as rescaling doesn't overflow, the fraction stays exactly the same
                fractionalPart * getPowersOf10()[newDigits - digits]
            else ->
                // losing precision, the dropped digits are truncated
                fractionalPart / getPowersOf10()[digits - newDigits]
        }
    }

    override fun equals(other: Any?): Boolean =
        other is DecimalFraction && compareTo(other) == 0

    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")

    /**
     * For -5 with 1 digit, the integer part is 0 and so gets an explicit minus. Then 5+10 prints
     * as 15, and dropping the leading 1 gives -0.5.
     */
    override fun toString(): String {
        val factor = getPowersOf10()[digits]
        val integerPart = fractionalPart / factor
        val sign = if (fractionalPart < 0 && integerPart == 0) "-" else ""
        val decimalPart = (abs(fractionalPart % factor) + factor)
            .toString()
            // drop leading 1, but keep any followed 0
            .removePrefix("1")
        return "$sign$integerPart.$decimalPart"
    }
}
