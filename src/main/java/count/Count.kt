package count

/**
 * Count(n) means n in total and zero new.
 */
data class Count(val total: Int = 0, val new: Int = 0)

/** A listing's count as the daily recommendations stack hands it on (the remaining profiles, none new). */
typealias ProfileCountState = Count
