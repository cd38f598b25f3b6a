package com.zalvara.android.feature.chat.meet.utils

/** A call's length in seconds as the meets lists show it: "1h 5m", "4m 20s" or "35s"; "" when unknown. */
fun setHmForDuration(durationSeconds: String?): String {
    val total = durationSeconds?.trim()?.toLongOrNull() ?: return ""
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return when {
        hours > 0 -> "${hours}h ${minutes}m"
        minutes > 0 -> "${minutes}m ${seconds}s"
        else -> "${seconds}s"
    }
}

@JvmName("formatDuration")
fun String?.setHmForDuration(): String = setHmForDuration(this)
