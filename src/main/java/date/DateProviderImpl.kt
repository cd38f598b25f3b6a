/*
 * Implements the clock and date helpers on the system clock and the device's default time zone.
 * Both timestamp methods go through parse, so text it can't read gives 0 or the untrimmed
 * original.
 */
package date

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/** [DateProvider2] on the system clock and the device's time zone. */
class DateProviderImpl : DateProvider2 {

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Locale.ENGLISH fixes month and day names to English whatever the device locale; an invalid
     * pattern throws IllegalArgumentException.
     */
    override fun format(timeMillis: Long, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)
            .format(Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()))

    override fun toEpochMillis(timestamp: String): Long = parse(timestamp)?.toEpochMilli() ?: 0L

    /**
     * LocalDateTime.toString drops zero seconds: in a +05:30 zone, text ending T04:45Z becomes one
     * ending T10:15, not T10:15:00.
     */
    override fun toLocalTimestamp(timestamp: String): String =
        parse(timestamp)?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()).toString() } ?: timestamp

    private fun parse(timestamp: String): Instant? {
        val text = timestamp.trim()
        return try {
            OffsetDateTime.parse(text).toInstant()
        } catch (e: DateTimeParseException) {
            try {
                // Reached only when the text has no offset; such text is read as device-local
                // time.
                LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant()
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }
}
