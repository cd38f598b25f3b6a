/*
 * Sums and products that overflow throw ArithmeticException instead of wrapping around.
 */
package app.math.decimal

internal fun addLongExact(left: Long, right: Long): Long {
    return Math.addExact(left, right)
}

internal fun multiplyIntExact(left: Int, right: Int): Int {
    return Math.multiplyExact(left, right)
}

internal fun multiplyLongExact(left: Long, right: Long): Long {
    return Math.multiplyExact(left, right)
}
