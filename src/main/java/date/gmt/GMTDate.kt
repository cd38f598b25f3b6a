/*
 * Holds one GMT moment both as calendar fields and as a Long timestamp. Equality and hashing use
 * every field, but ordering uses only the timestamp.
 */
package date.gmt

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

public class GMTDate(
    private val seconds: Int,
    private val minutes: Int,
    private val hours: Int,
    private val dayOfWeek: WeekDay,
    private val dayOfMonth: Int,
    private val dayOfYear: Int,
    private val month: Month,
    private val year: Int,
    private val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Only the timestamps are compared, so two instances with equal timestamps but different
     * calendar fields compare as 0 while equals still reports them unequal.
     */
    override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GMTDate) return false

        if (seconds != other.seconds) return false
        if (minutes != other.minutes) return false
        if (hours != other.hours) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (dayOfYear != other.dayOfYear) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines, with the usual multiplier of 31, the same nine fields that equals checks, so
        // equal instances hash alike. Int overflow just wraps around.
        var result = seconds
        result = 31 * result + minutes
        result = 31 * result + hours
        result = 31 * result + dayOfWeek.hashCode()
        result = 31 * result + dayOfMonth
        result = 31 * result + dayOfYear
        result = 31 * result + month.hashCode()
        result = 31 * result + year
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "GMTDate(" +
            "seconds=$seconds, minutes=$minutes, hours=$hours, " +
            "dayOfWeek=$dayOfWeek, dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, " +
            "month=$month, year=$year, timestamp=$timestamp)"
    }

    public companion object {
        /**
         * Gets the calendar fields for timestamp 0 from ktor's GMTDate and copies each one into
         * this class. Inside run, the bare names read the ktor object's properties, not this
         * class's.
         */
        private val EPOCH: GMTDate = io.ktor.util.date.GMTDate(0L).run {
            GMTDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestamp)
        }
    }
}
