package datetime

/** The current time in epoch milliseconds. */
fun interface DateTimeProvider {
    fun now(): Long
}
