/*
 * Collects stateless date helpers that turn epoch values and pattern strings into display text,
 * split time spans into units and pick relative labels such as "Today" or "few hours ago". Each
 * call builds its own SimpleDateFormat or Calendar, so no formatter is shared between calls. Spans
 * are measured in milliseconds by some methods and in epoch seconds by others, so callers must
 * match the unit each one expects. On unparseable input some methods return "", -1 or 0L, while
 * others let the exception escape. between wraps getDifference, and the DateUtilKt extension
 * timeRemainingTo calls between.
 */
package com.zalvara.android.utils

import android.text.TextUtils
import android.text.format.DateUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {


    /**
     * Splits end minus start into whole days, then takes the remainders as hours, minutes and
     * seconds. For example, 90,061,000 ms gives 1 day with 3,661,000 ms left, which gives 1 hour,
     * 1 minute and 1 second. Leftover milliseconds are dropped. If end is before start, Kotlin's /
     * and % keep the dividend's sign, so every part comes out zero or negative. The breakdown is
     * also printed to standard output.
     */
    private fun getDifference(startDate: Date, endDate: Date): Map<UNIT, Long> {
        //milliseconds
        var different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        different = different % daysInMilli
        val elapsedHours = different / hoursInMilli
        different = different % hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        different = different % minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )
        return mapOf(
            UNIT.DAYS to elapsedDays,
            UNIT.HOUR to elapsedHours,
            UNIT.MINUTE to elapsedMinutes,
            UNIT.SECONDS to (elapsedSeconds)
        )
    }

    fun between(startDate: Date, endDate: Date): Map<UNIT, Long> {
        return getDifference(startDate, endDate)
    }

    @JvmStatic
    fun convertTSToYYDDFormat(millis: Long, timeZoneID: String, expectedDateFormat: String): String {
        val netDate = Date(millis)
        val sdf = SimpleDateFormat(expectedDateFormat)
        sdf.timeZone = TimeZone.getTimeZone(timeZoneID)
        return sdf.format(netDate)

    }

    /**
     * Converts a date in yyyyMMddHHmmss format, read in the given time zone, into unix millis.
     * Returns 0 if the date cannot be parsed.
     */
    @JvmStatic
    fun convertToUnixMillis(formattedDate: String, timeZone: String): Long {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        return sdf?.run {
            try {
                // The digits are read as wall-clock time in the given zone, so the same string
                // yields different millis for different zones.
                sdf.parse(formattedDate).time
            } catch (e: ParseException) {
                e.printStackTrace()
                0L
            }
        } ?: 0L
    }

    @JvmStatic
    fun daysBetween(start: Date, end: Date): Int {
        // Integer division truncates toward zero, so 36 hours gives 1 and -36 hours gives -1. This
        // counts elapsed 24-hour blocks, not calendar-day boundaries.
        return ((end.time - start.time) / 86400000).toInt()
    }

    fun daysDifference(c1: Calendar, c2: Calendar): Int {
        // The result is positive when c1 is later than c2. The division is on Longs, so a fraction
        // is already dropped before rounding: 47 hours gives 1.
        val diffmls = c1.timeInMillis - c2.timeInMillis
        val diffhrs = diffmls / 86400000
        return Math.round(diffhrs.toDouble()).toInt()
    }

    @JvmStatic
    fun formattedDateFromString(
        inputFormat: String,
        outputFormat: String,
        inputDate: String
    ): String {
        var outputDate = ""
        var inputFormat = inputFormat
        var outputFormat = outputFormat
        // TextUtils.isEmpty is true for an empty string, and in that case these fixed default
        // patterns are used.
        if (TextUtils.isEmpty(inputFormat))
            inputFormat = "yyyy-MM-dd hh:mm:ss"
        if (TextUtils.isEmpty(outputFormat))
            outputFormat = "EEEE d 'de' MMMM 'del' yyyy"
        val df_input = SimpleDateFormat(inputFormat, Locale.getDefault())
        val df_output = SimpleDateFormat(outputFormat, Locale.getDefault())
        var date: Date?
        try {
            // Any failure, whether in parse or in format, leaves the result as "".
            date = df_input.parse(inputDate)
            outputDate = df_output.format(date)
        } catch (e: Exception) {
            // unparseable input yields an empty string
            outputDate = ""
        }
        return outputDate
    }

    //Epoch time stamp to date format
    fun formatDateFromToWithSufixForEpochTimestamp(
        strDate: String,
        currentFormat: String
    ): String {
        var outputDate = ""
        // strDate holds epoch seconds. toLong runs outside the try, so non-numeric text throws
        // NumberFormatException to the caller.
        val md = strDate.toLong() * 1000
        // The instant is formatted with currentFormat and then parsed back with it. Any field that
        // is absent from the pattern takes SimpleDateFormat's default before the day of month is
        // read.
        val date1 = android.text.format.DateFormat.format(currentFormat, Date(md)).toString()
        val inputFormat = currentFormat
        val dateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        try {
            val date = dateFormat.parse(date1)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Days 11 to 18 take "th". Otherwise the last digit picks the suffix: 21 gives "st",
            // 22 gives "nd", 23 gives "rd" and 19 gives "th".
            outputDate = if (day > 10 && day < 19) {
                SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)
            } else when (day % 10) {
                1 -> SimpleDateFormat("d'st' MMMM", Locale.getDefault()).format(date)
                2 -> SimpleDateFormat("d'nd' MMMM", Locale.getDefault()).format(date)
                3 -> SimpleDateFormat("d'rd' MMMM", Locale.getDefault()).format(date)
                else -> SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDate
    }
    @JvmStatic
    fun getDateChatFormat(current : Date): String {
        // DateUtils.isToday checks the device's current day. Any other day is shown as dd-MMM-yyyy
        // in the default locale.
        return if (DateUtils.isToday(current.time)) {
            "Today"
        } else {
            val format = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            format.format(current)
        }
    }

    @JvmStatic
    fun getDateDDMMYYYY(milliSeconds: Long): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        // The date is formatted in the device's default time zone and locale.
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    @JvmStatic
    fun getDaysElapsed(milliseconds: Long): Int {
        val curr = Calendar.getInstance()
        val sent = milliseconds
        val currS = curr.timeInMillis
        // The divisor is 3,600,000 ms, so the result is whole hours, not days: 90 minutes gives 1.
        // A future timestamp gives zero or a negative value.
        val elapsed = (currS - sent) / (1000 * 60 * 60)
        return elapsed.toInt()
    }

    @JvmStatic
    fun getFormatedTimeStampForNotificationProfileListing(unixTimeStamp: String): String {
        var formatedTimeStamp: String? = ""
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        val currentDate: Date = Date()
        // parse throws ParseException for text that does not match the pattern, and this method
        // does not catch it.
        var oldDate: Date? = sdf.parse(unixTimeStamp)
        if (oldDate != null) {
            when {
                // Only the deprecated day-of-month fields are compared, ignoring month and year,
                // and this branch is checked first. A different minute within the same hour gives
                // "few minutes ago". The same minute falls through to the "dd MMM" branch.
                currentDate.date - 1 == oldDate.date -> formatedTimeStamp = "yesterday"
                currentDate.date == oldDate.date && currentDate.hours == oldDate.hours && currentDate.minutes - oldDate.minutes > 0 -> formatedTimeStamp =
                    "few minutes ago"
                currentDate.date == oldDate.date && currentDate.hours - oldDate.hours > 0 -> formatedTimeStamp =
                    "few hours ago"
                else -> {
                    val formatter = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                    formatedTimeStamp = formatter.format(oldDate)
                }
            }

        }

        return formatedTimeStamp ?: ""
    }

    @JvmStatic
    fun getFormatedUnixBannerTimeStamp(unixTimeStamp: Long): String {

        val formatter = SimpleDateFormat("dd MMM", Locale.getDefault())
        // The argument is in epoch seconds, so it is scaled to milliseconds.
        val date = Date(unixTimeStamp * 1000L)
        return formatter.format(date)

    }

    @JvmStatic
    fun getFormatedUnixTimeStamp(unixTimeStamp: Long): String {

        val sixtySeconds = 60
        val timestamp = System.currentTimeMillis() / 1000
        // All values are in seconds and are reduced to whole minutes, hours and days.
        val minutedifference = (timestamp - unixTimeStamp) / (sixtySeconds)
        val hourDiff = minutedifference/sixtySeconds
        val dayDiff = hourDiff/24

        // For example, 30 minutes gives "few mins ago". Ten hours on the same calendar day gives
        // "few hours ago". Thirty hours gives "Yesterday", because dayDiff is 1. Fifty hours gives
        // a date, with the year only when it differs from the current year. A future timestamp
        // also counts as "few mins ago".
        val formattedTime =  if ( minutedifference< 60) {
             "few mins ago"
        } else if (hourDiff < 24&&
            DateUtils.isToday(unixTimeStamp * 1000L)){
            "few hours ago"
        } else if (dayDiff > 1L){

            val date = Date(unixTimeStamp * 1000L)
            if (isCurrentYear(
                    timestamp * 1000L,
                    unixTimeStamp * 1000L
                )) {
                SimpleDateFormat("dd MMM").format(date)
            }else{
                SimpleDateFormat("dd MMM yyyy").format( date)
            }

        }else  {
            "Yesterday"
        }
         return formattedTime
    }

    fun getLocalTimeZone(): String {
        // The Calendar's GMT zone does not carry into getTime(). The "Z" formatter uses the
        // default zone, so the result is the device's offset, such as "+0530".
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        val currentLocalTime: Date = calendar.getTime()
        val date: DateFormat = SimpleDateFormat("Z")
        return date.format(currentLocalTime)
    }

    fun getNumberOfDaysFromCurrentDateTime(date: String, format: String): Int {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        var difference = -1
        try {
            val endLongTine: Date = sdf.parse(date)
            // Arguments are in the order now, then the parsed date, so future dates count up and
            // past dates count down.
            difference = daysBetween(Date(), endLongTine)
        } catch (e: Exception) {
            // unparseable input yields -1
            difference = -1
        }
        return difference
    }

    /**
     * The result is the millisecond difference end minus start, or -1 if either string fails to
     * parse.
     */
    fun getTimeDiff(strDate1: String, strDate2: String, format: String): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val sdf1 = SimpleDateFormat(format, Locale.getDefault())
        try {
            val startLongTine: Date = sdf.parse(strDate1)
            val endLongTine: Date = sdf1.parse(strDate2)
            return endLongTine.time - startLongTine.time
        } catch (e: Exception) {
            // unparseable input yields -1
            return -1
        }
    }
    /**
     * Both inputs are epoch seconds, and the result is their difference in milliseconds.
     */
    fun getTimeDiffForEpochTimestamp(currentDate: Long, validTill: Long, format: String): Long {
        val md1 = currentDate * 1000
        val md2 = validTill * 1000

        var endLongTine: Date? = null
        var startLongTine: Date? = null
        try {
            startLongTine = Date(md1)
            endLongTine = Date(md2)
            return endLongTine.time - startLongTine.time
        } catch (e: Exception) {
            return -1
        }
    }

    fun formatDateFromToWithSufix(
        strDate: String,
        currentFormat: String
    ): String {
        var outputDate = ""
        val inputFormat = currentFormat
        val dateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        try {
            // Same suffix rules as the epoch variant, but strDate is parsed directly with
            // currentFormat. A parse failure returns "".
            val date = dateFormat.parse(strDate)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar[Calendar.DAY_OF_MONTH]
            if (day > 10 && day < 19) {
                outputDate = SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)
            } else when (day % 10) {
                1 -> outputDate = SimpleDateFormat("d'st' MMMM", Locale.getDefault()).format(date)
                2 -> outputDate = SimpleDateFormat("d'nd' MMMM", Locale.getDefault()).format(date)
                3 -> outputDate = SimpleDateFormat("d'rd' MMMM", Locale.getDefault()).format(date)
                else -> outputDate =
                    SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDate
    }

    @JvmStatic
    fun getTodaysDateWithoutTimeStamp(): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatting to a date-only string and parsing it back gives midnight today in the default
        // zone.
        return simpleDateFormat.parse(simpleDateFormat.format(Date()))
    }


    /**
     * Years are compared in the default time zone.
     */
    fun isCurrentYear(current: Long, `when`: Long): Boolean {
        val c = Calendar.getInstance()
        c.timeInMillis = current

        val o = Calendar.getInstance()
        o.timeInMillis = `when`

        return c[Calendar.YEAR] == o[Calendar.YEAR]

    }
    /**
     * Keys of the map built by getDifference.
     */
    enum class UNIT {
        DAYS, HOUR, MINUTE, SECONDS
    }
}
