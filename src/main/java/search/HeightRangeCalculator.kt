package search

/** A height range of the search form, in inches. */
data class HeightRange(val heightFrom: Int, val heightTo: Int)

/**
 * Keeps a searched height range within the form's range ([defaultHeightFrom] to [defaultHeightTo]) and in
 * order: an end outside the range takes the range's end, and a lower end above the upper one takes the upper.
 */
object HeightRangeCalculator {
    fun adjust(heightFrom: Int, heightTo: Int, defaultHeightTo: Int, defaultHeightFrom: Int): HeightRange {
        val to = heightTo.coerceIn(defaultHeightFrom, defaultHeightTo)
        val from = heightFrom.coerceIn(defaultHeightFrom, defaultHeightTo).coerceAtMost(to)
        return HeightRange(from, to)
    }
}
