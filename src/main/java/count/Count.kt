package count

/**
 * Count(n) means n in total and zero new.
 */
data class Count(val total: Int = 0, val new: Int = 0)
