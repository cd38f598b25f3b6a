package com.zalvara.android.feature.chat.meet_tab

/** The current time, for the meets tab's "x min ago" texts. */
open class CurrentDateTimeProvider {
    open fun nowMillis(): Long = System.currentTimeMillis()
}
