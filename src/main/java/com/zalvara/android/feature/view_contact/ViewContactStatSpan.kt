package com.zalvara.android.feature.view_contact

import app.richtext.SpanBuilder

/** The member's remaining contact views, in bold; nothing when the details aren't shown. */
fun viewContactStatSpan(availableContactStat: String, showAvailableContactStat: Boolean): SpanBuilder.() -> Unit = {
    if (showAvailableContactStat) bold { append(availableContactStat) }
}
