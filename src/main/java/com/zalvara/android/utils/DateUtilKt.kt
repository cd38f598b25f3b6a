/*
 * Adds extension functions that measure time remaining and turn compact timestamp strings into
 * display text, using ThreeTenBP types under local aliases. The string helpers expect text laid
 * out as year, month, day, hour, minute and second. getDateOrTime shows a time of day for today
 * and a short date otherwise. syncToServerClock shifts such strings by a stored clock delta. On
 * failure the string helpers print the stack trace and return "".
 */
@file:JvmName("DateUtilKt")

package com.zalvara.android.utils

import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.LocalDate as ConnectionTypes
import org.threeten.bp.LocalDateTime as EventJourney

/**
 * The result is the calendar's time minus now, so it is positive when the calendar is in the
 * future.
 */
fun Calendar.compareWithCurrentTime(): Long = Calendar.getInstance().time.timeRemainingMillis(this.time)

fun Long.convertToDate(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar
}
fun String.getDateOrTime(): String {
    return try {
        // Only the first eight characters, the date part, are parsed. They are compared with
        // today's date in the system zone.
        val parsedDate = ConnectionTypes.parse(this.take(8), DateTimeFormatter.ofPattern("yyyMMdd"))
        if (parsedDate == ConnectionTypes.now()) this.getTime() else this.getFormattedDate()
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}

fun String.getFormattedDate(): String {
    return  try {
        val date = ConnectionTypes.parse(this.take(8), DateTimeFormatter.ofPattern("yyyMMdd"))
        val month = date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // Same-year dates omit the year. Other years show its last two digits.
        val year =  if (date.year.minus(ConnectionTypes.now().year) == 0) "" else date.year.toString().takeLast(2)
        ("${date.dayOfMonth} $month $year").trim()
    }catch (th : Throwable) {
        th.printStackTrace()
        ""
    }
}

fun Long.getAlneLixRefillTime() : String {
    // Seconds are truncated to whole hours, so 7,200 gives "2 hours" and anything under 3,600
    // gives "1 hour".
    val hours = TimeUnit.SECONDS.toHours(this)
    return if (hours > 0.toLong()) { "$hours hour${if(hours > 1.toLong()) "s" else ""}" } else { "1 hour" }
}

fun String.getTime(): String {
    return try {
        // kk parses hours 1 to 24. The output is a 12-hour time lowercased, such as "03:05 pm".
        EventJourney.parse(
            this,
            DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault())
        )
            .format(DateTimeFormatter.ofPattern("hh:mm a"))
            .lowercase()
    }catch (ex : Exception) {
        ex.printStackTrace()
        ""
    }
}

fun String.syncToServerClock(isServerSent : Boolean) : String {
    return try {
        // CLOCK_DELTA is read as seconds, and a missing or non-numeric value counts as 0.
        val clockDelta = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("CLOCK_DELTA") ?: ""
        val formatter = DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault())
        val inputDate = EventJourney.parse(
            this,
            formatter
        )
        // Server-sent times have the delta added, and other times have it subtracted. Converting
        // one way and then the other restores the input string.
        if (isServerSent) inputDate.plusSeconds(clockDelta.toLongOrNull() ?: 0).format(formatter) else inputDate.minusSeconds(clockDelta.toLongOrNull() ?: 0).format(formatter)

    }catch (ex : Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * The result is endDate minus this, in milliseconds.
 */
fun Date.timeRemainingMillis(endDate: Date) : Long {
    return endDate.time - this.time
}

/**
 * Delegates to DateUtil.between, so the breakdown is also printed to standard output.
 */
fun Date.timeRemainingTo(endDate: Date) : Map<DateUtil.UNIT, Long> {
    return DateUtil.between(this, endDate)
}
