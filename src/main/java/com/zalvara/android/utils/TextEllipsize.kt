package com.zalvara.android.utils

/** The text cut to its first maxLength characters with "..." after them when it is longer. */
fun ellipsizeTextEnd(text: String, maxLength: Int): String =
    if (text.length <= maxLength) text else text.take(maxLength) + "..."

@JvmName("ellipsizeEnd")
fun String.ellipsizeTextEnd(maxLength: Int): String = ellipsizeTextEnd(this, maxLength)
