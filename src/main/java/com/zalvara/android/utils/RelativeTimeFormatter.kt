package com.zalvara.android.utils

import com.zalvara.android.feature.chat.meet_tab.CurrentDateTimeProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** A past time (seconds since the epoch) as "Just now", "5 min ago", "3 hours ago", "Yesterday" or "12 Jun". */
class RelativeTimeFormatter(private val clock: CurrentDateTimeProvider) {

    fun format(epochSeconds: Long?): String {
        epochSeconds ?: return ""
        val ago = clock.currentTimeMillis() - TimeUnit.SECONDS.toMillis(epochSeconds)
        return when {
            ago < TimeUnit.MINUTES.toMillis(1) -> "Just now"
            ago < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(ago)} min ago"
            ago < TimeUnit.DAYS.toMillis(1) -> TimeUnit.MILLISECONDS.toHours(ago).let { "$it ${if (it == 1L) "hour" else "hours"} ago" }
            ago < TimeUnit.DAYS.toMillis(2) -> "Yesterday"
            else -> SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(TimeUnit.SECONDS.toMillis(epochSeconds)))
        }
    }
}
