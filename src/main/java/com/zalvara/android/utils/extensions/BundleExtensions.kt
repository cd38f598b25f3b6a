package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Bundle

/** The bundle's entries as text; a missing bundle gives an empty map. */
fun Bundle?.toMap(): Map<String, String?> =
    this?.keySet()?.associateWith { key -> @Suppress("DEPRECATION") get(key)?.toString() } ?: emptyMap()

/** The intent's extras as text. */
fun Intent?.toMap(): Map<String, String?> = this?.extras.toMap()
