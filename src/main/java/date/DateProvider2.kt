package date

/**
 * The clock and date formatting the app reads time through, so that time can be controlled in
 * one place. Server timestamps are ISO-8601 text.
 */
interface DateProvider2 {
    fun currentTimeMillis(): Long

    fun getCurrentTimeInSeconds(): Long = currentTimeMillis() / 1000

    /** Formats epoch milliseconds in the device's time zone, e.g. pattern "dd-MMM-yy". */
    fun format(timeMillis: Long, pattern: String): String

    fun formatDate(timeMillis: Long, pattern: String): String = format(timeMillis, pattern)

    /** Epoch milliseconds of an ISO-8601 timestamp (with or without offset); 0 if it can't be read. */
    fun toEpochMillis(timestamp: String): Long

    /** The timestamp as local date-time text in the device's time zone; unreadable text stays as it is. */
    fun toLocalTimestamp(timestamp: String): String
}
