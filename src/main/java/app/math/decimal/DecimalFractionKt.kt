package app.math.decimal

/**
 * known powers of 10 that fits into [Int]
 */
private val POWERS_OF_10 = intArrayOf(
    1,
    10,
    100,
    1000,
    10_000,
    100_000,
    1_000_000,
    10_000_000,
    100_000_000,
    1_000_000_000
)

/**
 * Returns the shared array itself, so callers must not modify it.
 */
internal fun getPowersOf10(): IntArray =
    POWERS_OF_10

/**
 * Saturates instead of wrapping: 3_000_000_000L becomes Int.MAX_VALUE.
 */
internal fun clampToInt(value: Long): Int =
    when {
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> value.toInt()
    }

/**
 * Given a value represented using [wholePart] + [fractionalPart]/[scale], return it as fixed point
 * integer (by multiplying and adding everything)
 */
internal fun combineFractionParts(
    wholePart: Long,
    scale: Long,
    fractionalPart: Long
): Long {
    var wholePart = wholePart
    var fractionalPart = fractionalPart
    // a number composed from wholePart + fractionalPart/scale. Note that they can carry different
    // signs (eg. 0.5 is composed from 0 + 5/10).
    if (wholePart > 0 && fractionalPart < 0) {
        // borrow from wholePart
        // (combining correctly)
        wholePart -= 1L
        // Example: 2 + (-5)/10 becomes 1 + 5/10, which combines to 15 at scale 10.
        fractionalPart += scale
    } else if (wholePart < 0 && fractionalPart > 0) {
        // carry to wholePart
        // (combining correctly)
        wholePart += 1L
        fractionalPart -= scale
    }

    // Throws ArithmeticException if the scaled value overflows Long.
    return addLongExact(
        multiplyLongExact(wholePart, scale),
        fractionalPart
    )
}
