package com.zalvara.android.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The server's message texts carry simple HTML (bold, line breaks); this is the text to show. */
fun parseHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
