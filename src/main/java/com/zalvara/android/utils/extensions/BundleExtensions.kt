package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Bundle

/** The extras as text, key to value; extras holding null are left out. */
@Suppress("DEPRECATION")
fun Bundle.toMap(): Map<String, String> =
    keySet().mapNotNull { key -> get(key)?.let { key to it.toString() } }.toMap()

/** The intent's extras as text; none for a missing intent or one without extras. */
fun Intent?.toMap(): Map<String, String> = this?.extras?.toMap().orEmpty()
