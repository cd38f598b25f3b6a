package utils

/** Time arithmetic of the payment pages' timers. */
object TimeUtils {
    /** Milliseconds from [nowSeconds] to [endSeconds] (epoch seconds); none once the end has passed. */
    fun getTimeDifference(nowSeconds: Long, endSeconds: Long): Long = (endSeconds - nowSeconds).coerceAtLeast(0) * 1000
}
